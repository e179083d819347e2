package app.common;

import androidx.core.util.Pair;

import app.imagecache.LoadState;

import kotlin.Triple;

/**
 * The stateless functions of ImageRequest's fetch chains, selected by kind. Kinds 13 to 18 test a
 * LoadState from the loader's subject for the one state that their ThumbnailView consumer shows;
 * 21 and 23 take the value out of a (url, value) pair; 24 drops the url from a progress triple,
 * keeping the two counts in order.
 */
public final class StaticFunction implements a6.l_2 {
    public final int kind;

    public StaticFunction(int kind) {
        this.kind = kind;
    }

    @Override // a6.l_2
    public final Object h(Object obj) {
        switch (this.kind) {
            case 13:
                return Boolean.valueOf(obj == LoadState.Loading);
            case 14:
                return Boolean.valueOf(obj == LoadState.SizeLimitExceeded);
            case 15:
                return Boolean.valueOf(obj == LoadState.Sensitive);
            case 16:
                return Boolean.valueOf(obj == LoadState.Decoding);
            case 17:
                return Boolean.valueOf(obj == LoadState.UnknownSize);
            case 18:
                return Boolean.valueOf(obj == LoadState.Downloading);
            case 21:
            case 23:
                return ((Pair) obj).second;
            case 24: {
                Triple triple = (Triple) obj;
                return new Pair(triple.getSecond(), triple.getThird());
            }
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }
}
