/*
 * The abstract base of the payload variants, such as Success and BadRequest. Through its
 * annotation, its serialization always goes through ImgurApiDataSerializer.
 */
package jp.quavomex.api;

import kotlinx.serialization.Serializable;

@Serializable(with = ImgurApiDataSerializer.class)
public abstract class ImgurApiData {
    public static final ImgurApi$Data$Companion Companion = new ImgurApi$Data$Companion();

    public ImgurApiData() {
    }
}
