/*
 * Drives the reply form under Robolectric. Names and then mail addresses are saved for BBS.Open,
 * the form is opened for a thread URL, and each preset list is opened from a row's end icon and
 * picked from. The main looper is idled after each click so that work the click queues there runs
 * before the next check.
 */
package app.preset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import jp.quavomex.R;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.ui.preset.PresetActivity;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The name and mail fields' preset buttons list the board's stored entries; picking one fills the field, edit opens the preset screen. */
@RunWith(RobolectricTestRunner.class)
public class PresetListDialogTest {

    @Test
    public void storedNamesAreListedAndPicked() {
        Application app = RuntimeEnvironment.getApplication();
        // The names are stored for BBS.Open, and the list below shows them, so the thread URL's
        // board must resolve to that BBS.
        new NamePresetRepository(app).saveList(BBS.Open, new ArrayList<>(Arrays.asList("Alice", "Bob")));
        Intent intent = new Intent(app, ResponseWriteFormActivity.class)
                .putExtra("threadUrl", "https://hayabusa.open2ch.net/test/read.cgi/livejupiter/1700000000/");
        ResponseWriteFormActivity activity = Robolectric.buildActivity(ResponseWriteFormActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The end icon's id is looked up by name at run time and is the same on both rows, so each
        // icon is found inside its own row's view.
        int endIcon = app.getResources().getIdentifier("text_input_end_icon", "id", app.getPackageName());
        activity.findViewById(2131362368).findViewById(endIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Two stored names give three rows: the names come after one leading row, which puts Bob
        // at position 2.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Bob", list.getAdapter().getItem(2));
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob", ((TextView) activity.findViewById(2131362366)).getText().toString());

        // The mail field's list hangs on the title row's end icon; its edit button opens the board's mail presets.
        new EmailPresetRepository(app).saveList(BBS.Open, new ArrayList<>(Arrays.asList("sage")));
        com.google.android.material.textfield.TextInputLayout titleRow = activity.findViewById(2131362690);
        assertTrue(titleRow.isEndIconVisible());
        titleRow.findViewById(endIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog mails = (AlertDialog) ShadowDialog.getLatestDialog();
        mails.findViewById(R.id.button_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PresetActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("EMAIL", edit.getStringExtra("presetType"));
        list = mails.getListView();
        // With one stored address the list has the same leading row, so sage is at position 1. It
        // is picked from the same dialog object after the edit click has started the preset
        // screen.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sage", ((TextView) activity.findViewById(2131362192)).getText().toString());
    }
}
