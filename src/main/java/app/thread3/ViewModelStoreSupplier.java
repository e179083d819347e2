package app.thread3;

import jp.quavomex.ui.imageuploader.ImageUploadDialogFragment;
import jp.quavomex.ui.imageuploader.UploadedImageDeleteDialogFragment;
import jp.quavomex.ui.imageuploader.UploadedImageListFragment;
import jp.quavomex.ui.nextthreadsearch.NextThreadSearchFragment;
import jp.quavomex.ui.ng.NgDialogFragment;
import jp.quavomex.ui.ng.NgListFragment;
import jp.quavomex.ui.ng.NgThreadDialogFragment;
import jp.quavomex.ui.ng.NgThreadListFragment;

// Uses the owner's own factory when it provides one, else the fragment's default
public final class ViewModelStoreSupplier extends b6.j_2 implements a6.a_2 {
    public final int kind;
    public final m0.z_2 owner;
    public final Object source;

    /**
     * kind decides the class owner is cast to. 0 HomeFragment, 1 ThreadListFragment2, 2
     * ThreadFragment2, 3 ImageUploadDialogFragment, 4 UploadedImageDeleteDialogFragment, 5
     * UploadedImageListFragment, 6 NextThreadSearchFragment, 7 NgDialogFragment, 8 NgListFragment,
     * 9 NgThreadDialogFragment, any other NgThreadListFragment. Passing an owner that doesn't
     * match its kind throws ClassCastException.
     */
    public ViewModelStoreSupplier(m0.z_2 owner, kotlin.Lazy source, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object a() {
        r0.p0_2 value;
        r0.n_2 storeHolder;
        r0.k0_2 factory;
        switch (kind) {
            case 0:
                // source is read on every call to a(), never at construction, so the result
                // follows whatever it yields at that moment.
                value = (r0.p0_2) ((kotlin.Lazy) source).getValue();
                storeHolder = null;
                // Only a value that is an r0.n_2 can supply a factory. Any other value goes
                // straight to the owner fallback.
                if (value instanceof r0.n_2) {
                    storeHolder = (r0.n_2) value;
                }
                if (storeHolder != null) {
                    factory = storeHolder.e();
                    // A null factory from the value also falls back to the owner.
                    if (factory != null) {
                        return factory;
                    }
                }
                // The owner's e() is the fallback. For HomeFragment that wraps its default
                // factory. Every branch repeats this same pattern and differs only in the cast, so
                // a change to the rule must be made in all eleven.
                factory = ((HomeFragment) owner).e();
                return factory;
            case 1:
                value = (r0.p0_2) ((kotlin.Lazy) source).getValue();
                storeHolder = null;
                if (value instanceof r0.n_2) {
                    storeHolder = (r0.n_2) value;
                }
                if (storeHolder != null) {
                    factory = storeHolder.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((ThreadListFragment2) owner).e();
                return factory;
            case 2:
                value = (r0.p0_2) ((kotlin.Lazy) source).getValue();
                storeHolder = null;
                if (value instanceof r0.n_2) {
                    storeHolder = (r0.n_2) value;
                }
                if (storeHolder != null) {
                    factory = storeHolder.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((ThreadFragment2) owner).e();
                return factory;
            case 3:
                value = (r0.p0_2) ((kotlin.Lazy) source).getValue();
                storeHolder = null;
                if (value instanceof r0.n_2) {
                    storeHolder = (r0.n_2) value;
                }
                if (storeHolder != null) {
                    factory = storeHolder.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((ImageUploadDialogFragment) owner).e();
                return factory;
            case 4:
                value = (r0.p0_2) ((kotlin.Lazy) source).getValue();
                storeHolder = null;
                if (value instanceof r0.n_2) {
                    storeHolder = (r0.n_2) value;
                }
                if (storeHolder != null) {
                    factory = storeHolder.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((UploadedImageDeleteDialogFragment) owner).e();
                return factory;
            case 5:
                value = (r0.p0_2) ((kotlin.Lazy) source).getValue();
                storeHolder = null;
                if (value instanceof r0.n_2) {
                    storeHolder = (r0.n_2) value;
                }
                if (storeHolder != null) {
                    factory = storeHolder.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((UploadedImageListFragment) owner).e();
                return factory;
            case 6:
                value = (r0.p0_2) ((kotlin.Lazy) source).getValue();
                storeHolder = null;
                if (value instanceof r0.n_2) {
                    storeHolder = (r0.n_2) value;
                }
                if (storeHolder != null) {
                    factory = storeHolder.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((NextThreadSearchFragment) owner).e();
                return factory;
            case 7:
                value = (r0.p0_2) ((kotlin.Lazy) source).getValue();
                storeHolder = null;
                if (value instanceof r0.n_2) {
                    storeHolder = (r0.n_2) value;
                }
                if (storeHolder != null) {
                    factory = storeHolder.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((NgDialogFragment) owner).e();
                return factory;
            case 8:
                value = (r0.p0_2) ((kotlin.Lazy) source).getValue();
                storeHolder = null;
                if (value instanceof r0.n_2) {
                    storeHolder = (r0.n_2) value;
                }
                if (storeHolder != null) {
                    factory = storeHolder.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((NgListFragment) owner).e();
                return factory;
            case 9:
                value = (r0.p0_2) ((kotlin.Lazy) source).getValue();
                storeHolder = null;
                if (value instanceof r0.n_2) {
                    storeHolder = (r0.n_2) value;
                }
                if (storeHolder != null) {
                    factory = storeHolder.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((NgThreadDialogFragment) owner).e();
                return factory;
            default:
                value = (r0.p0_2) ((kotlin.Lazy) source).getValue();
                storeHolder = null;
                if (value instanceof r0.n_2) {
                    storeHolder = (r0.n_2) value;
                }
                if (storeHolder != null) {
                    factory = storeHolder.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((NgThreadListFragment) owner).e();
                return factory;
        }
    }
}
