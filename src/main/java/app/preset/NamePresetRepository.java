/*
 * Stores name presets per board in SharedPreferences, one newline-joined string per board under a
 * key built from "nameList_" and the board key. saveList joins and writes the list, loadList reads
 * and splits it once, and observeList turns later values of the key into a flow through
 * TransformFlow. Only boards listed in defaultLists get built-in presets when nothing is stored;
 * for any other board the fallback is null.
 */
package app.preset;

import app.binding.flow.AppUtilKt;
import app.board.data.TransformFlow;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class NamePresetRepository implements PresetRepository {

    public final SharedPreferences preferences;
    public static final EnumMap<BBS, String> defaultLists;

    public static final NamePresetRepositoryCompanion Companion = new NamePresetRepositoryCompanion();

    // Default name presets for boards that have them
    static {
        // Boards absent from this map give null from get, which loadList and observeList use as
        // their fallback.
        defaultLists = new EnumMap<>(BBS.class);
        defaultLists.put(BBS.Open, "!ninja\n!random\n!kuji\n!dama");
        defaultLists.put(BBS.SC, "!ninja\n!omikuji");
    }

    public NamePresetRepository(Context context) {
        String preferenceName = B0.D_2.a(context);
        preferences = context.getSharedPreferences(preferenceName, 0);
    }

    @Override
    public void saveList(BBS bbs, ArrayList<String> inputList) {
        b6.i.e(bbs, "bbs");

        ArrayList<String> outputList = new ArrayList<>(inputList.size());
        for (String value : inputList) {
            outputList.add(value);
        }

        String key = A.c_2.i("nameList_", bbs.key);
        String joined = O5.j_2.W(outputList, "\n", null, null, null, 62);

        SharedPreferences preference = this.preferences;
        b6.i.d(preference, "preference");
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(key, joined);
        editor.apply();
    }

    @Override
    public List loadList(BBS bbs) {
        b6.i.e(bbs, "bbs");

        String key = A.c_2.i("nameList_", bbs.key);
        // For a board without defaults the fallback is null, so an unsaved board reads null and
        // loadList returns O5.s_2.l.
        String fallback = defaultLists.get(bbs);

        String stored = this.preferences.getString(key, fallback);
        if (stored == null || stored.length() == 0) {
            return O5.s_2.l;
        }

        // Example: for SC with nothing saved, "!ninja\n!omikuji" splits into the two entries
        // !ninja and !omikuji.
        List split = i6.n_2.b0(stored, new String[]{"\n"});

        ArrayList result = new ArrayList();
        for (Object item : split) {
            result.add(item);
        }
        return result;
    }

    @Override
    public p6.i observeList(BBS bbs) {
        b6.i.e(bbs, "bbs");

        SharedPreferences preference = this.preferences;
        b6.i.d(preference, "preference");

        String prefKey = A.c_2.i("nameList_", bbs.key);
        // This uses the same fallback as loadList, so both methods agree on what an unsaved board
        // contains.
        String fallback = defaultLists.get(bbs);

        p6.c_2 prefFlow = AppUtilKt.observePreference(preference, prefKey, fallback);
        return new TransformFlow(prefFlow, 3);
    }
}
