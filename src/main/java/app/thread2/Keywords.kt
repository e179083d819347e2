/*
 * Holds a keyword list and the pattern that finds keywords in text, and scores a text by the total
 * length of its distinct matches. Iteration, equality, hash and text come from the word list
 * alone. So two instances with equal words but different patterns are equal, even though they may
 * score text differently.
 */
package app.thread2

import java.util.HashSet
import java.util.regex.Pattern

class Keywords(private val words: ArrayList<String>, private val pattern: Pattern) :
    Iterable<String> {

    /**
     * Each find() resumes after the previous match, so matches never overlap. For example, matches
     * "ab", "cd" and "ab" give 2 + 2 = 4. Empty text or no match gives 0.
     */
    fun countUniqueKeywordLength(text: String): Int {

        val matcher = pattern.matcher(text)

        var uniqueKeywordLength = 0
        val foundWords: MutableSet<String> = HashSet()

        while (matcher.find()) {
            // Repeats are skipped by exact text, so "Ab" after "ab" still counts.
            if (foundWords.contains(matcher.group())) continue
            uniqueKeywordLength += matcher.group().length
            foundWords.add(matcher.group())
        }

        return uniqueKeywordLength
    }

    override fun iterator(): Iterator<String> = words.iterator()
    override fun toString(): String = words.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Keywords
        if (words != other.words) return false

        return true
    }

    override fun hashCode(): Int = words.hashCode()

    companion object {
        // キーワードの区切りとする文字: 主に英数字・漢字・かな以外の文字と、助詞のひらがな（が・で・と・に・の・は・を）
        val SEPARATOR_PATTERN: Pattern = Pattern.compile(
            "[\\ua000-\\uffff"
                + "\\u0000-\\u002f"
                + "\\u003a-\\u0040"
                + "\\u005b-\\u0060"
                + "\\u007b-\\u0fff"
                + "\\u0020"
                + "\\u2000-\\u2e44"
                + "\\u304c"
                + "\\u3067"
                + "\\u3068"
                + "\\u306b"
                + "\\u306e"
                + "\\u306f"
                + "\\u3092"
                + "\\u3000-\\u3040"
                + "\\u3097-\\u30a0"
                + "\\u30fb"
                + "\\u30fd-\\u3191"
                + "\\u31a0-\\u33ff"
                + "]+"
        )
    }
}
