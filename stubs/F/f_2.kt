// Stand-in: androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams, under the name this app's Kotlin code
// calls it by.
package F

typealias f_2 = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
