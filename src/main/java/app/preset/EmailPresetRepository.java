/*
 * Stores the email presets of each board in SharedPreferences as one newline-joined string per
 * board. saveList writes the list, loadList reads and splits it once, and observeList turns later
 * values of the same key into a flow. When nothing is stored, loadList and observeList both fall
 * back to "age\nsage", so an unsaved board shows the two entries age and sage.
 */
package app.preset;

import app.binding.flow.AppUtilKt;
import app.board.data.TransformFlow;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class EmailPresetRepository implements PresetRepository {

    public static final EmailPresetRepositoryCompanion Companion = new EmailPresetRepositoryCompanion();
    public final SharedPreferences preferences;

    public EmailPresetRepository(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        String preferenceName = B0.D_2.a(context);
        preferences = context.getSharedPreferences(preferenceName, 0);
    }

    @Override
    public void saveList(BBS bbs, ArrayList<String> inputList) {
        b6.i.e(bbs, "bbs");

        // The entries are copied into a new list of the same size before joining, so the caller's
        // list is only read.
        ArrayList<String> targetList = new ArrayList<>(inputList.size());
        for (String item : inputList) {
            targetList.add(item);
        }

        String prefKey = A.c_2.i("mailList_", bbs.key);
        String joined = O5.j_2.W(targetList, "\n", null, null, null, 62);

        SharedPreferences preference = this.preferences;
        b6.i.d(preference, "preference");
        SharedPreferences.Editor edit = preference.edit();
        edit.putString(prefKey, joined);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the caller does not block.
        edit.apply();
    }

    @Override
    public List loadList(BBS bbs) {
        b6.i.e(bbs, "bbs");
        String key = "mailList_" + bbs.key;
        String sageString = "sage";
        String storedValue = preferences.getString(key, "age\n" + sageString);
        // An empty stored string yields O5.s_2.l instead of being split.
        if (storedValue != null && storedValue.length() != 0) {
            List split = i6.n_2.b0(storedValue, new String[]{"\n"});
            ArrayList result = new ArrayList();
            for (String entry : (List<String>) split) {
                result.add(entry);
            }
            return result;
        }
        return O5.s_2.l;
    }

    @Override
    public p6.i observeList(BBS bbs) {
        b6.i.e(bbs, "bbs");

        SharedPreferences preference = this.preferences;
        b6.i.d(preference, "preference");

        String mailListKey = "mailList_" + bbs.key;
        String defaultValue = "age\nsage";
        p6.c_2 observable = AppUtilKt.observePreference(preference, mailListKey, defaultValue);

        // The raw preference flow is handed to TransformFlow with tag 2; NamePresetRepository
        // passes 3 for its own lists.
        return new TransformFlow(observable, 2);
    }
}
