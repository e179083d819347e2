/*
 * Empty class with no fields or methods, so it holds no state.
 */
package app.imagecache;

public final class DiskCacheCompanion {
}
