// Stand-in: androidx.collection.ArrayMap, under the name this app's Kotlin code calls it by.
package v

typealias i<K, V> = androidx.collection.ArrayMap<K, V>
