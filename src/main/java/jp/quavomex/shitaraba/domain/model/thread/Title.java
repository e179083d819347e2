/*
 * Wraps a thread title string with value-based equality and static helpers for a trailing
 * bracketed tag such as "[12]" or "[12★]". isBracketSuffix decides whether such a tag is present.
 * stripBracketSuffix and extractBracketContent both call it first and do nothing when it says no.
 * They then cut the text before the brackets or inside them.
 */
package jp.quavomex.shitaraba.domain.model.thread;

import app.thread2.TitleFormatter;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import i6.StringsKt__StringsJVMKt;
import i6.StringsKt__StringsKt;

import java.io.Serializable;

public final class Title implements Serializable {

    public static final TitleFormatter Companion = new TitleFormatter();
    /**
     * Matches a run of ASCII or full-width digits that does not start at the very beginning of the
     * text. The run may be preceded by one digit and an ASCII or full-width period, so "Part 1.5"
     * matches "1.5".
     */
    public static final Regex numberPattern = new Regex("(?<!^)(?:[0-9\uff10-\uff19][.\\uFF0E])?[0-9\uff10-\uff19]+");
    public static final String EMPTY = "";

    public final String value;

    public Title(String value) {
        this.value = value;
    }

    // True when the text ends with a bracketed part that holds a star or only digits.
    public static final boolean isBracketSuffix(String text) {
        boolean result = false;
        if (StringsKt__StringsJVMKt.endsWith(text, "]", false)) {
            // Searches backward from the character before the closing bracket, so "abc [12]" gives
            // the index of '['. A one-character text such as "]" starts the search at -1 and finds
            // nothing.
            int index = StringsKt__StringsKt.lastIndexOf$default(text, '[', text.length() - 2, 4);
            if (index >= 0) {
                String inner = text.substring(index + 1, text.length() - 1);
                Intrinsics.checkNotNullExpressionValue(inner, "substring(...)");
                // TextUtils.isDigitsOnly accepts an empty string, so "abc []" also counts as a
                // bracket suffix, as does "abc [x★y]" because of its star.
                if (StringsKt__StringsKt.contains(inner, '\u2605') || TextUtils.isDigitsOnly(inner)) {
                    result = true;
                }
            }
        }
        return result;
    }

    public static final String stripBracketSuffix(String text) {
        if (isBracketSuffix(text)) {
            // Cuts at the first " [" in the text, not at the tag's own bracket. "Title [3]" gives
            // "Title", while "a [b] c [3]" gives just "a".
            int index = StringsKt__StringsKt.indexOf$default(text, " [", 0, 6);
            if (index != -1) {
                String stripped = text.substring(0, index);
                Intrinsics.checkNotNullExpressionValue(stripped, "substring(...)");
                return StringsKt__StringsKt.trim(stripped).toString();
            }
            // With no space before any bracket, as in "Title[3]", the tag is kept and only
            // surrounding whitespace is trimmed.
            return StringsKt__StringsKt.trim(text).toString();
        }
        return text;
    }

    // Returns the bracketed suffix without the brackets and without a trailing star.
    public static final String extractBracketContent(String text) {
        if (isBracketSuffix(text)) {
            int index = StringsKt__StringsKt.lastIndexOf$default(text, '[', text.length() - 2, 4);
            if (index >= 0) {
                // A star directly before ']' is dropped, so "abc [12★]" gives "12". "abc [★x]"
                // keeps "★x" because its star is not the last inner character.
                if (text.charAt(text.length() - 2) == '\u2605') {
                    String content = text.substring(index + 1, text.length() - 2);
                    Intrinsics.checkNotNullExpressionValue(content, "substring(...)");
                    return content;
                }
                String content = text.substring(index + 1, text.length() - 1);
                Intrinsics.checkNotNullExpressionValue(content, "substring(...)");
                return content;
            }
            return null;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality rests only on the string value, matching hashCode, so two Title objects with
        // the same text work as the same key in sets and maps.
        if (obj instanceof Title) {
            String other = ((Title) obj).value;
            if (!Intrinsics.areEqual(this.value, other)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
