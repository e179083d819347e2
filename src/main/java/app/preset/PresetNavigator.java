/*
 * Starts PresetActivity for a board and preset type, passing the board as its ordinal under
 * "currentItem" and the type as its enum name under "presetType".
 */
package app.preset;

import android.content.Intent;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.ui.preset.PresetActivity;

public final class PresetNavigator {
    public static void open(h.k_2 activity, BBS bbs, PresetType type) {
        b6.i.e(bbs, "bbs");
        b6.i.e(type, "type");

        Intent intent = new Intent(activity, PresetActivity.class);
        intent.putExtra("currentItem", bbs.ordinal());
        intent.putExtra("presetType", type.name());

        activity.startActivity(intent);
    }
}
