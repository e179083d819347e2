package app.dranetra

/**
 * Turns the character references that boards leave in titles and names (&amp;amp;, &amp;#12354;, &amp;#x1f600;) back
 * into the characters they stand for. An unknown or malformed reference is kept as it is.
 */
object HtmlEntityDecoder {
    @JvmField
    val decoder: HtmlEntityDecoder = this

    private val reference = Regex("&(#[0-9]+|#[xX][0-9a-fA-F]+|amp|lt|gt|quot|apos|nbsp);")

    @JvmStatic
    fun decode(text: String): String {
        if (text.indexOf('&') < 0) {
            return text
        }
        return reference.replace(text) { match ->
            val name = match.groupValues[1]
            when {
                name == "amp" -> "&"
                name == "lt" -> "<"
                name == "gt" -> ">"
                name == "quot" -> "\""
                name == "apos" -> "'"
                name == "nbsp" -> "\u00a0"
                else -> {
                    val code = if (name[1] == 'x' || name[1] == 'X') {
                        name.substring(2).toIntOrNull(16)
                    } else {
                        name.substring(1).toIntOrNull()
                    }
                    if (code != null && Character.isValidCodePoint(code)) String(Character.toChars(code)) else match.value
                }
            }
        }
    }
}
