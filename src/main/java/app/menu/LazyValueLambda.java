/*
 * Resolves a value from a lazily created p0_2 each time a() runs, choosing between two lookups by
 * the kind fixed at construction. Even kinds from 0 to 28 return the store's h() result. Odd
 * kinds, and every kind outside that range, test whether the store is an n_2 and return its f()
 * result, or t0.a_2.b when it is not. The kotlin.Lazy is forced on first access, and later calls
 * reuse the value it holds.
 */
package app.menu;

import r0.n_2;
import r0.p0_2;

/**
 * One class covers all thirty branches of a(); instances differ only in kind and in the Lazy they
 * hold.
 */
public final class LazyValueLambda extends b6.j_2 implements a6.a_2 {
    /**
     * Parity picks the lookup: kinds 0, 2, …, 28 call h(), while 1, 3, …, 27 and any other value,
     * such as 29 or -1, take the n_2 path.
     */
    public final int kind;
    /**
     * Typed as Object although the constructor only ever stores a kotlin.Lazy, so every branch
     * casts it back before calling getValue().
     */
    public final Object source;

    /**
     * Leaves the Lazy unforced, so nothing from the store is computed until a() is first called.
     */
    public LazyValueLambda(kotlin.Lazy source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (kind) {
            // Even kind: calls h() on the store directly, with no check beyond the p0_2 cast;
            // kinds 4 and 28, for example, land here.
            case 0: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            // Odd kind: f() needs the narrower n_2 type, so the store is tested with instanceof
            // rather than cast, because a cast would throw for a p0_2 that is not an n_2.
            case 1: {
                p0_2 store = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder;
                // instanceof is also false for null, so a Lazy holding null takes the fallback
                // here, whereas in an even kind calling h() on null throws NullPointerException.
                if (store instanceof n_2) {
                    holder = (n_2) store;
                } else {
                    holder = null;
                }
                // The shared t0.a_2.b object stands in when the store has no f(), so the call
                // still returns a value for either store type.
                return holder != null ? holder.f() : t0.a_2.b;
            }
            case 2: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 3: {
                p0_2 store2 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder2;
                if (store2 instanceof n_2) {
                    holder2 = (n_2) store2;
                } else {
                    holder2 = null;
                }
                return holder2 != null ? holder2.f() : t0.a_2.b;
            }
            case 4: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 5: {
                p0_2 store3 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder3;
                if (store3 instanceof n_2) {
                    holder3 = (n_2) store3;
                } else {
                    holder3 = null;
                }
                return holder3 != null ? holder3.f() : t0.a_2.b;
            }
            case 6: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 7: {
                p0_2 store4 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder4;
                if (store4 instanceof n_2) {
                    holder4 = (n_2) store4;
                } else {
                    holder4 = null;
                }
                return holder4 != null ? holder4.f() : t0.a_2.b;
            }
            case 8: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 9: {
                p0_2 store5 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder5;
                if (store5 instanceof n_2) {
                    holder5 = (n_2) store5;
                } else {
                    holder5 = null;
                }
                return holder5 != null ? holder5.f() : t0.a_2.b;
            }
            case 10: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 11: {
                p0_2 store6 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder6;
                if (store6 instanceof n_2) {
                    holder6 = (n_2) store6;
                } else {
                    holder6 = null;
                }
                return holder6 != null ? holder6.f() : t0.a_2.b;
            }
            case 12: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 13: {
                p0_2 store7 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder7;
                if (store7 instanceof n_2) {
                    holder7 = (n_2) store7;
                } else {
                    holder7 = null;
                }
                return holder7 != null ? holder7.f() : t0.a_2.b;
            }
            // From here to kind 28 the code repeats kinds 0 and 1 by parity; results differ only
            // through the Lazy the instance holds.
            case 14: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 15: {
                p0_2 store8 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder8;
                if (store8 instanceof n_2) {
                    holder8 = (n_2) store8;
                } else {
                    holder8 = null;
                }
                return holder8 != null ? holder8.f() : t0.a_2.b;
            }
            case 16: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 17: {
                p0_2 store9 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder9;
                if (store9 instanceof n_2) {
                    holder9 = (n_2) store9;
                } else {
                    holder9 = null;
                }
                return holder9 != null ? holder9.f() : t0.a_2.b;
            }
            case 18: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 19: {
                p0_2 store10 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder10;
                if (store10 instanceof n_2) {
                    holder10 = (n_2) store10;
                } else {
                    holder10 = null;
                }
                return holder10 != null ? holder10.f() : t0.a_2.b;
            }
            case 20: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 21: {
                p0_2 store11 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder11;
                if (store11 instanceof n_2) {
                    holder11 = (n_2) store11;
                } else {
                    holder11 = null;
                }
                return holder11 != null ? holder11.f() : t0.a_2.b;
            }
            case 22: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 23: {
                p0_2 store12 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder12;
                if (store12 instanceof n_2) {
                    holder12 = (n_2) store12;
                } else {
                    holder12 = null;
                }
                return holder12 != null ? holder12.f() : t0.a_2.b;
            }
            case 24: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 25: {
                p0_2 store13 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder13;
                if (store13 instanceof n_2) {
                    holder13 = (n_2) store13;
                } else {
                    holder13 = null;
                }
                return holder13 != null ? holder13.f() : t0.a_2.b;
            }
            case 26: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            case 27: {
                p0_2 store14 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder14;
                if (store14 instanceof n_2) {
                    holder14 = (n_2) store14;
                } else {
                    holder14 = null;
                }
                return holder14 != null ? holder14.f() : t0.a_2.b;
            }
            case 28: return ((p0_2) ((kotlin.Lazy) source).getValue()).h();
            // Catches kind 29 and every unlisted number, negatives included, and behaves like the
            // odd kinds; kind 100, for example, returns f() of an n_2 store or t0.a_2.b.
            default: {
                p0_2 store15 = (p0_2) ((kotlin.Lazy) source).getValue();
                n_2 holder15;
                if (store15 instanceof n_2) {
                    holder15 = (n_2) store15;
                } else {
                    holder15 = null;
                }
                return holder15 != null ? holder15.f() : t0.a_2.b;
            }
        }
    }
}
