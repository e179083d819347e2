/*
 * Supplies a value read from a lazily created r0.p0_2, with the tag choosing the read. Tags 0, 2,
 * 4 up to 22 and also 28 return h() of the value. Tags 1, 3 up to 21 and every tag not listed,
 * such as 23 to 27 or a negative one, return f() when the value is an r0.n_2 and t0.a_2.b
 * otherwise. ThreadListFragment2 builds a tag 0 and a tag 1 instance over the same lazy holder, so
 * both read one shared resolved value.
 */
package app.thread3;

public final class StateSelector extends b6.j_2 implements a6.a_2 {
    public final int tag;
    /**
     * The field is typed Object, but the constructor only accepts kotlin.Lazy, so every cast back to
     * kotlin.Lazy below holds.
     */
    public final Object source;

    public StateSelector(kotlin.Lazy source, int tag) {
        super(0);
        // The tag is fixed at construction, so one instance always takes the same branch.
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object a() {
        // Odd and even tags alternate between two reads; for example, tag 4 gives h(), tag 5 gives
        // the checked f(), and tag 25 falls to default and also gives the checked f().
        switch (tag) {
            case 0:
                // getValue creates the lazy value on the first call to a from any instance sharing
                // the holder.
                return ((r0.p0_2) ((kotlin.Lazy)source).getValue()).h();
            case 1:
                {
                    // The type test comes first because only an r0.n_2 offers f().
                    r0.p0_2 value = (r0.p0_2) ((kotlin.Lazy)source).getValue();
                    r0.n_2 holder;
                    if (value instanceof r0.n_2) {
                        holder = (r0.n_2)value;
                    } else {
                        holder = null;
                    }
                    // An r0.n_2 value yields its f(); any other r0.p0_2 yields the fixed fallback
                    // t0.a_2.b.
                    return holder != null ? holder.f() : t0.a_2.b;
                }
            case 2:
                // Tag 2 reads h() just as tag 0 does.
                return ((r0.p0_2) ((kotlin.Lazy)source).getValue()).h();
            case 3:
                {
                    // Tag 3 repeats the checked read of tag 1.
                    r0.p0_2 value = (r0.p0_2) ((kotlin.Lazy)source).getValue();
                    r0.n_2 holder;
                    if (value instanceof r0.n_2) {
                        holder = (r0.n_2)value;
                    } else {
                        holder = null;
                    }
                    return holder != null ? holder.f() : t0.a_2.b;
                }
            case 4:
                // Tag 4 reads h().
                return ((r0.p0_2) ((kotlin.Lazy)source).getValue()).h();
            case 5:
                {
                    // Tag 5 uses the checked read with the same fallback.
                    r0.p0_2 value = (r0.p0_2) ((kotlin.Lazy)source).getValue();
                    r0.n_2 holder;
                    if (value instanceof r0.n_2) {
                        holder = (r0.n_2)value;
                    } else {
                        holder = null;
                    }
                    return holder != null ? holder.f() : t0.a_2.b;
                }
            case 6:
                // Tag 6 reads h().
                return ((r0.p0_2) ((kotlin.Lazy)source).getValue()).h();
            case 7:
                {
                    // Tag 7 uses the checked read.
                    r0.p0_2 value = (r0.p0_2) ((kotlin.Lazy)source).getValue();
                    r0.n_2 holder;
                    if (value instanceof r0.n_2) {
                        holder = (r0.n_2)value;
                    } else {
                        holder = null;
                    }
                    return holder != null ? holder.f() : t0.a_2.b;
                }
            case 8:
                // Tag 8 reads h().
                return ((r0.p0_2) ((kotlin.Lazy)source).getValue()).h();
            case 9:
                {
                    // Tag 9 uses the checked read.
                    r0.p0_2 value = (r0.p0_2) ((kotlin.Lazy)source).getValue();
                    r0.n_2 holder;
                    if (value instanceof r0.n_2) {
                        holder = (r0.n_2)value;
                    } else {
                        holder = null;
                    }
                    return holder != null ? holder.f() : t0.a_2.b;
                }
            case 10:
                // Tag 10 reads h().
                return ((r0.p0_2) ((kotlin.Lazy)source).getValue()).h();
            case 11:
                {
                    // Tag 11 uses the checked read.
                    r0.p0_2 value = (r0.p0_2) ((kotlin.Lazy)source).getValue();
                    r0.n_2 holder;
                    if (value instanceof r0.n_2) {
                        holder = (r0.n_2)value;
                    } else {
                        holder = null;
                    }
                    return holder != null ? holder.f() : t0.a_2.b;
                }
            case 12:
                // Tag 12 reads h().
                return ((r0.p0_2) ((kotlin.Lazy)source).getValue()).h();
            case 13:
                {
                    // Tag 13 uses the checked read.
                    r0.p0_2 value = (r0.p0_2) ((kotlin.Lazy)source).getValue();
                    r0.n_2 holder;
                    if (value instanceof r0.n_2) {
                        holder = (r0.n_2)value;
                    } else {
                        holder = null;
                    }
                    return holder != null ? holder.f() : t0.a_2.b;
                }
            case 14:
                // Tag 14 reads h().
                return ((r0.p0_2) ((kotlin.Lazy)source).getValue()).h();
            case 15:
                {
                    // Tag 15 uses the checked read.
                    r0.p0_2 value = (r0.p0_2) ((kotlin.Lazy)source).getValue();
                    r0.n_2 holder;
                    if (value instanceof r0.n_2) {
                        holder = (r0.n_2)value;
                    } else {
                        holder = null;
                    }
                    return holder != null ? holder.f() : t0.a_2.b;
                }
            case 16:
                // Tag 16 reads h().
                return ((r0.p0_2) ((kotlin.Lazy)source).getValue()).h();
            case 17:
                {
                    // Tag 17 uses the checked read.
                    r0.p0_2 value = (r0.p0_2) ((kotlin.Lazy)source).getValue();
                    r0.n_2 holder;
                    if (value instanceof r0.n_2) {
                        holder = (r0.n_2)value;
                    } else {
                        holder = null;
                    }
                    return holder != null ? holder.f() : t0.a_2.b;
                }
            case 18:
                // Tag 18 reads h().
                return ((r0.p0_2) ((kotlin.Lazy)source).getValue()).h();
            case 19:
                {
                    // Tag 19 uses the checked read.
                    r0.p0_2 value = (r0.p0_2) ((kotlin.Lazy)source).getValue();
                    r0.n_2 holder;
                    if (value instanceof r0.n_2) {
                        holder = (r0.n_2)value;
                    } else {
                        holder = null;
                    }
                    return holder != null ? holder.f() : t0.a_2.b;
                }
            case 20:
                // Tag 20 reads h().
                return ((r0.p0_2) ((kotlin.Lazy)source).getValue()).h();
            case 21:
                {
                    // Tag 21 uses the checked read.
                    r0.p0_2 value = (r0.p0_2) ((kotlin.Lazy)source).getValue();
                    r0.n_2 holder;
                    if (value instanceof r0.n_2) {
                        holder = (r0.n_2)value;
                    } else {
                        holder = null;
                    }
                    return holder != null ? holder.f() : t0.a_2.b;
                }
            // Tag 28 breaks the odd and even pattern and shares tag 22's plain h() read.
            case 22:
            case 28:
                return ((r0.p0_2) ((kotlin.Lazy)source).getValue()).h();
            // Every remaining tag takes the checked read, so an unexpected tag still returns a
            // value rather than failing.
            default:
                {
                    r0.p0_2 value = (r0.p0_2) ((kotlin.Lazy)source).getValue();
                    r0.n_2 holder;
                    if (value instanceof r0.n_2) {
                        holder = (r0.n_2)value;
                    } else {
                        holder = null;
                    }
                    return holder != null ? holder.f() : t0.a_2.b;
                }
        }
    }
}
