/*
 * Carries one board's URL, name, category text and sort order as an immutable value, with
 * equality, hashing and printing built over all four fields.
 */
package app.bbs.url;

import java.util.Objects;

import com.google.android.gms.internal.measurement.y2_2;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.board.Category;

/**
 * 요약
 */
public final class BoardSummary {
    public final BoardURL url;
    public final String name;
    public final String category;
    public final int order;

    public BoardSummary(BoardURL url, String name, String category, int order) {
        this.url = url;
        this.name = name;
        this.category = category;
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof BoardSummary))
            return false;

        BoardSummary summary = (BoardSummary) other;
        if (!Objects.equals(this.url, summary.url))
            return false;

        if (!Objects.equals(this.name, summary.name))
            return false;

        if (!Objects.equals(this.category, summary.category))
            return false;

        int another = summary.order;
        return this.order == another;
    }

    @Override
    public final int hashCode() {
        int hashCode = url.hashCode() * 31;
        hashCode = y2_2.f(name, hashCode, 31);
        hashCode = (Category.hashCodeImpl(category) + hashCode) * 31;
        return hashCode + order;
    }

    @Override
    public final String toString() {
        // A null category is replaced by the empty literal before it is appended, so the text is
        // built from a non-null value.
        String str = this.category;
        if (str == null) {
            str = "";
        }
        return y2_2.k(new StringBuilder("BoardSummary(url=").append(this.url).append(", name=").append(this.name).append(", category="),
                str, ", order=", String.valueOf(this.order), ")");
    }
}
