/*
 * Builds a PresetListDialogFragment whose arguments hold the board and the preset type as enum
 * names under "bbs" and "type". The given fragment becomes the dialog's target, with request code
 * 0.
 */
package app.preset;

import android.os.Bundle;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class PresetDialogFactory {

    public static PresetListDialogFragment create(m0.z_2 targetFragment, BBS bbs, PresetType kind) {
        b6.i.e(targetFragment, "targetFragment");
        b6.i.e(bbs, "bbs");

        PresetListDialogFragment dialog = new PresetListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bbs", bbs.name());
        bundle.putString("type", kind.name());
        dialog.setArguments(bundle);
        dialog.setTargetFragment(targetFragment, 0);
        return dialog;
    }
}
