// Stand-in: androidx.core.view.WindowInsetsCompat, under the name this app's Kotlin code calls it by.
package S

typealias h0_2 = androidx.core.view.WindowInsetsCompat
