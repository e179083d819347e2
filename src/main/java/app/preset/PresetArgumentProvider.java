/*
 * Supplies one value on demand for PresetFragment, chosen by index: 0 gives the board, 1 gives the
 * preset type, and any other index builds the view model factory.
 */
package app.preset;

import android.app.Application;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class PresetArgumentProvider implements a6.a_2 {
    public final int index;
    public final PresetFragment fragment;

    public PresetArgumentProvider(PresetFragment presetFragment, int index) {
        this.index = index;
        this.fragment = presetFragment;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0:
                // The argument under "bbs" must hold an enum name. A missing value throws
                // IllegalStateException, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                String bbsName = fragment.X().getString("bbs");
                if (bbsName == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return BBS.valueOf(bbsName);
            case 1:
                String typeName = fragment.X().getString("type");
                if (typeName == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return PresetType.valueOf(typeName);
            default:
                Application application = fragment.W().getApplication();
                b6.i.d(application, "getApplication(...)");

                // These read the values from indexes 0 and 1, so the repository class follows the
                // preset type. Kind 0 makes the factory build PresetViewModel.
                BBS bbs = (BBS) fragment.bbs.getValue();
                PresetType type = (PresetType) fragment.presetType.getValue();
                PresetRepository repository = type.createRepository(fragment.Y());

                return new PresetViewModelFactory(application, bbs, repository, 0);
        }
    }
}
