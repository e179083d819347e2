/*
 * The serializer for ImgurApiData, built by passing the given class handle to h_2.
 */
package jp.quavomex.api;

import C6.h_2;

import b6.d_2;

public final class ImgurApiDataSerializer extends h_2 {
    public ImgurApiDataSerializer(d_2 kClass) {
        super(kClass);
    }
}
