/*
 * Pages one PresetFragment per board for a single preset type. The board list is every BBS value
 * except Kenmo, Edge2 and Eddi, kept in enum order, and a page position indexes straight into it.
 * c() gives the page count, d() the board's display name as the title, and g() a new fragment
 * whose arguments hold the board and type as enum names.
 */
package app.preset;

import android.os.Bundle;

import java.util.ArrayList;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class PresetPagerAdapter extends m0.Y_2 {
    public final PresetType type;
    public final ArrayList<BBS> bbsList;

    public PresetPagerAdapter(androidx.fragment.app.FragmentManager manager, PresetType presetType) {
        super(manager, 1);

        type = presetType;

        // Boards without presets get no page
        ArrayList<BBS> tmpList = O5.i.M(BBS.values());
        tmpList.remove(BBS.Kenmo);
        tmpList.remove(BBS.Edge2);
        tmpList.remove(BBS.Eddi);

        bbsList = tmpList;
    }

    @Override
    public final int c() {
        return bbsList.size();
    }

    @Override
    public final CharSequence d(int position) {
        BBS bbs = bbsList.get(position);
        return bbs.displayName;
    }

    @Override
    public final m0.z_2 g(int position) {
        PresetFragmentCompanion companion = PresetFragment.Companion;
        BBS bbs = bbsList.get(position);
        companion.getClass();
        b6.i.e(bbs, "bbs");
        PresetType presetType = type;
        b6.i.e(presetType, "type");
        m0.z_2 fragment = new PresetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bbs", bbs.name());
        bundle.putString("type", presetType.name());
        fragment.b0(bundle);
        return fragment;
    }
}
