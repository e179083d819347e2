// Stand-in: androidx.collection.LongSparseArray, under the name this app's Kotlin code calls it by.
package v

typealias g_2<E> = androidx.collection.LongSparseArray<E>
