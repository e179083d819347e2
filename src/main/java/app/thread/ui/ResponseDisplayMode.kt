package app.thread.ui

import jp.quavomex.R

/**
 * How the response list is laid out: in number order, or as a reply tree. The display preference
 * stores 1 for Tree and anything else for Number.
 */
enum class ResponseDisplayMode(@JvmField val textRes: Int, @JvmField val iconRes: Int) {
    Number(R.string.response_display_number, R.drawable.response_display_number_ic),
    Tree(R.string.response_display_tree, R.drawable.response_display_tree_ic)
}
