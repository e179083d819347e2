// Stand-in: kotlin.collections.CollectionsKt, under another name this app's code calls it by (flatten comes
// from collections.CollectionUtils).
package app.util;

public final class CollectionUtils extends collections.CollectionUtils {
    private CollectionUtils() {
    }
}
