package app.boards.model

import app.response.ResponseDateText

/**
 * What the write form holds for one post: name, mail and text, whether it goes out with sage,
 * which optional fields the board shows (title, mail, sage button), how the text is entered and
 * formatted, whether it is marked as AA (ASCII art), and whether the entry is a favorite.
 *
 * The ways to build it from a stored or fetched response (of) are not written: their argument
 * types are not known from the callers.
 */
class WriteState(
    val name: String,
    val mail: String,
    val text: String,
    val isSage: Boolean,
    val hasTitleField: Boolean,
    val hasMail: Boolean,
    val hasSageButton: Boolean,
    val isTextMode: Boolean,
    val isTextFormat: Boolean,
    val isAsciiChecked: Boolean,
    @JvmField val favorite: Boolean,
    // Read by the response dialog: the poster's ID, the posting date, and the NG and highlight flags.
    val id: String,
    val postedAt: ResponseDateText?,
    val isNg: Boolean,
    val isHighlighted: Boolean,
) {
    val isFavorite: Boolean
        get() = favorite

    /** Plain text unless the post is marked as AA; the format switch picks the AA format otherwise. */
    val isPlainText: Boolean
        get() = !isAsciiChecked
}
