package app.binding.flow

/**
 * What was copied to the clipboard. The label names the clip and fills the "Copied the %1$s."
 * notice, which formats the constant itself.
 */
enum class CopyContentType(val label: String) {
    TEXT("text"),
    URL("URL");

    override fun toString(): String = label
}
