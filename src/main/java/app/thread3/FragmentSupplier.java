/*
 * Returns one value per call, chosen by kind: kinds 0 and 1 run a ThreadViewModelSupplier, kind 2
 * runs a ThreadScreenAccessor, and odd kinds from 3 to 21 hand back the stored fragment cast to
 * its own type. Even kinds from 4 up, plus any kind not listed, run another FragmentSupplier and
 * cast what it gives to r0.p0_2. The even and odd kinds chain, so FragmentSupplier(4, new
 * FragmentSupplier(3, dialog)) returns that dialog as an r0.p0_2. Nothing is cached, so every call
 * repeats the work.
 */
package app.thread3;

import app.preset.CredentialDialogFragment;
import app.preset.PresetFragment;

import jp.quavomex.ui.imageuploader.ImageUploadDialogFragment;
import jp.quavomex.ui.imageuploader.UploadedImageDeleteDialogFragment;
import jp.quavomex.ui.imageuploader.UploadedImageListFragment;
import jp.quavomex.ui.nextthreadsearch.NextThreadSearchFragment;
import jp.quavomex.ui.ng.NgDialogFragment;
import jp.quavomex.ui.ng.NgListFragment;
import jp.quavomex.ui.ng.NgThreadDialogFragment;
import jp.quavomex.ui.ng.NgThreadListFragment;

public final class FragmentSupplier extends b6.j_2 implements a6.a_2 {
    /**
     * Selects the branch in a(); values from 22 upward and negative values take the default
     * branch.
     */
    public final int kind;
    /**
     * Stored untyped and cast by each case, so a source that does not match its kind fails with
     * ClassCastException only when a() runs, not at construction.
     */
    public final Object source;

    public FragmentSupplier(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // HomeFragment uses kind 0 around a ThreadViewModelSupplier of kind 3, which
                // returns the fragment itself.
                return (r0.p0_2) ((ThreadViewModelSupplier) source).a();
            case 1:
                return (r0.p0_2) ((ThreadViewModelSupplier) source).a();
            case 2:
                return (r0.p0_2) ((ThreadScreenAccessor) source).invoke();
            case 3:
                return (ImageUploadDialogFragment) source;
            case 4:
                {
                    FragmentSupplier supplier = (FragmentSupplier) source;
                    Object state;
                    try {
                        state = supplier.a();
                    } catch (Throwable e) {
                        throw e;
                    }
                    return (r0.p0_2) state;
                }
            case 5:
                return (UploadedImageDeleteDialogFragment) source;
            case 6:
                return (r0.p0_2) ((FragmentSupplier) source).a();
            case 7:
                return (UploadedImageListFragment) source;
            case 8:
                return (r0.p0_2) ((FragmentSupplier) source).a();
            case 9:
                return (NextThreadSearchFragment) source;
            case 10:
                return (r0.p0_2) ((FragmentSupplier) source).a();
            case 11:
                return (NgDialogFragment) source;
            case 12:
                return (r0.p0_2) ((FragmentSupplier) source).a();
            case 13:
                return (NgListFragment) source;
            case 14:
                return (r0.p0_2) ((FragmentSupplier) source).a();
            case 15:
                return (NgThreadDialogFragment) source;
            case 16:
                return (r0.p0_2) ((FragmentSupplier) source).a();
            case 17:
                return (NgThreadListFragment) source;
            case 18:
                return (r0.p0_2) ((FragmentSupplier) source).a();
            case 19:
                return (PresetFragment) source;
            case 20:
                return (r0.p0_2) ((FragmentSupplier) source).a();
            case 21:
                return (CredentialDialogFragment) source;
            default:
                return (r0.p0_2) ((FragmentSupplier) source).a();
        }
    }
}
