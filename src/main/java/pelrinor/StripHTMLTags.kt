package pelrinor

import app.dranetra.HtmlEntityDecoder

/**
 * Guess from its one caller: a response's message as the plain text that was posted, for the
 * comparison with the writing: without the space that the dat puts on each side of a body
 * ("<> body <>"), a line break for each <br>, no other tags, entities decoded.
 */
internal fun String.StripHTMLTags(): String = HtmlEntityDecoder.decode(
    removePrefix(" ").removeSuffix(" ").replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "\n").replace(Regex("<[^>]*>"), "")
)
