package app.thread.ui

/**
 * How the response list is laid out: in number order, or as a reply tree. The display preference
 * stores 1 for Tree and anything else for Number.
 */
enum class ResponseDisplayMode {
    Number,
    Tree
}
