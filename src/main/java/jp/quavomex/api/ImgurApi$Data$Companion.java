/*
 * Returns a new ImgurApiDataSerializer for ImgurApiData each time serializer() is called.
 */
package jp.quavomex.api;

import b6.p_2;

import kotlinx.serialization.KSerializer;

public final class ImgurApi$Data$Companion {
    public final KSerializer serializer() {
        return new ImgurApiDataSerializer(p_2.a(ImgurApiData.class));
    }
}
