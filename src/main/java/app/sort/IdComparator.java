package app.sort;

import app.response.URL2;

import java.util.Comparator;

/**
 * Kind 16 orders a message's URLs longest first, so that where one URL is the start of another
 * the longer one is linked before the shorter can claim the same text.
 */
public final class IdComparator implements Comparator<Object> {
    public final int kind;

    public IdComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((URL2) b).url.length(), ((URL2) a).url.length());
    }
}
