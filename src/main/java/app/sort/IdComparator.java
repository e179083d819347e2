package app.sort;

import app.response.URL2;

import java.util.Comparator;

/**
 * Kind 16 orders a message's URLs longest first, so that where one URL is the start of another
 * the longer one is linked before the shorter can claim the same text. What the other kinds
 * (12 to 15, 17 to 20) compare can't be inferred from their callers, so they throw.
 */
public final class IdComparator implements Comparator<Object> {
    public final int kind;

    public IdComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind != 16) {
            throw new UnsupportedOperationException("IdComparator kind " + this.kind + ": comparison not known");
        }
        return Integer.compare(((URL2) b).url.length(), ((URL2) a).url.length());
    }
}
