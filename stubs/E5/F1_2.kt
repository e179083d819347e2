// Stand-in: androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo, under the name this app's Kotlin code calls it by.
package E5

typealias F1_2 = androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
