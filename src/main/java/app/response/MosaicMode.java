/*
 * Lists three mosaic settings, from displaying everything to mosaicking always.
 */
package app.response;

public enum MosaicMode {
    DISPLAY_ALL,
    MOSAIC_ON_SENSITIVE,
    MOSAIC_ALWAYS
}
