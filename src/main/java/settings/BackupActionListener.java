// Guess: the backup screen's actions. 0 and 1 are the export and import entries: each opens the system's document
// picker through its launcher (export creates a zip, import opens any file, which RealmFileHelper.importUri tells
// apart); 2 and 3 take the picked document: export runs ExportRealmZipJob in the view model's scope (it publishes
// its own outcome), import restores the file and publishes the ImportResult on the same event list.
package settings;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import app.board.mapping.ExportRealmZipJob;
import app.board.mapping.RealmFileHelper;
import jp.quavomex.ui.setting.BackupFragment;

public final class BackupActionListener implements Preference.OnPreferenceClickListener, ActivityResultCallback<Object> {
    public final BackupFragment fragment;
    public final int kind;

    public BackupActionListener(BackupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (kind == 0) {
            fragment.exportLauncher.launch(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/zip"));
        } else {
            fragment.importLauncher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"));
        }
        return true;
    }

    @Override
    public final void onActivityResult(Object value) {
        e.a_2 result = (e.a_2) value;
        // -1 is Activity.RESULT_OK; a cancelled pick leaves everything as it was.
        Uri uri = result.l == -1 && result.m != null ? result.m.getData() : null;
        if (uri == null) {
            return;
        }
        RealmFileHelper helper = (RealmFileHelper) fragment.viewModel.getValue();
        if (kind == 2) {
            m6.x_2.o(r0.b0.f(helper), null, null, new ExportRealmZipJob(helper, uri, null), 3);
        } else {
            helper.mutableFileList.setValue(kotlin.collections.CollectionsKt.plus((java.util.Collection) helper.mutableFileList.getValue(), helper.importUri(uri)));
        }
    }
}
