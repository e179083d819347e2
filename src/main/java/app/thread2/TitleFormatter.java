/*
 * Returns Title.EMPTY for a null or empty title; otherwise returns the title unchanged.
 */
package app.thread2;

import jp.quavomex.shitaraba.domain.model.thread.Title;

public final class TitleFormatter {
    public static String format(String title) {
        if (title == null || title.length() == 0) {
            return Title.EMPTY;
        }

        TitleFormatter formatter = Title.Companion;
        return title;
    }
}
