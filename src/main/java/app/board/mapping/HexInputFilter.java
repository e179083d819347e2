/*
 * Filters text typed or pasted into a field, keeping each character whose upper-cased form is
 * tested against the sixteen upper-case hexadecimal digits. The kept characters are returned in
 * their original case.
 */
package app.board.mapping;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class HexInputFilter implements InputFilter {
    /**
     * Selects a branch in filter; both branches run the same loop, so every value gives the same
     * result.
     */
    public final int kind;

    public HexInputFilter(int kind) {
        this.kind = kind;
    }

    // Keeps only hexadecimal digits.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNull(source);
                StringBuilder sb = new StringBuilder();
                int length = source.length();
                for (int index = 0; index < length; index++) {
                    char ch = source.charAt(index);
                    // Upper-casing first lets a–f match; pasting "1g2f" yields "12f".
                    if (i6.n_2.I("0123456789ABCDEF", Character.toUpperCase(ch))) {
                        sb.append(ch);
                    }
                }
                // A non-null result, even an empty one, replaces the inserted text, so rejected
                // characters never reach the field.
                return sb;
            }
            default: {
                Intrinsics.checkNotNull(source);
                StringBuilder sb2 = new StringBuilder();
                int length2 = source.length();
                for (int index = 0; index < length2; index++) {
                    char ch = source.charAt(index);
                    if (i6.n_2.I("0123456789ABCDEF", Character.toUpperCase(ch))) {
                        sb2.append(ch);
                    }
                }
                return sb2;
            }
        }
    }
}
