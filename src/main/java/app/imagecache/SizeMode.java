/*
 * Two ways of choosing a size: automatic or manual.
 */
package app.imagecache;

public enum SizeMode {
    Automatic,
    Manual
}
