/*
 * Opens two dialogs of the acorn sign-in screen through its NavController, with the arguments each
 * destination reads. A cookie for the 5ch.net host is written into the "cookies" SharedPreferences
 * before the activity starts. The cookie dialog's message is then expected to contain it. open
 * resolves each destination id by name, runs the main looper, and requires that the latest dialog
 * is showing.
 */
package jp.quavomex.ui.qualator;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.thread2.ThreadURLs;

import java.util.Collections;

import jp.quavomex.ui.qualator.base.QualatorBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The acorn sign-in screen opens its status dialog, and the cookie dialog lists the stored cookies of a host. */
@RunWith(RobolectricTestRunner.class)
public class QualatorDialogsTest {

    /**
     * Navigates to a destination named as a resource id string, runs the main looper so the dialog
     * shows, and returns that dialog.
     */
    private Dialog open(QualatorBaseActivity activity, String destination, Bundle args) {
        NavController nav = Navigation.findNavController(activity, 2131362371);
        Application app = RuntimeEnvironment.getApplication();
        // getIdentifier resolves the destination's name at run time and returns 0 when no such id
        // exists.
        nav.navigate(app.getResources().getIdentifier(destination, "id", app.getPackageName()), args);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Requiring isShowing, not just a recorded dialog, catches a dialog that opened and was
        // dismissed during the idle.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void statusAndCookieDialogsOpen() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the cookie set is in place before the activity reads it.
        // Its expires attribute lies far in the future.
        app.getSharedPreferences("cookies", 0).edit().putStringSet("5ch.net",
                Collections.singleton("acorn=abc123; expires=Fri, 31 Dec 2100 23:59:59 GMT; domain=5ch.net; path=/")).commit();
        QualatorBaseActivity activity = Robolectric.buildActivity(QualatorBaseActivity.class).setup().get();

        Bundle status = new Bundle();
        // The status dialog reads a parsed thread URL, passed as a Serializable under "threadURL".
        status.putSerializable("threadURL", ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000000/"));
        open(activity, "navigation_qualator_dialog_fragment", status);

        Bundle cookie = new Bundle();
        // The cookie dialog gets the host's root URL under "url". Its message must then list the
        // "acorn=abc123" pair stored above.
        cookie.putString("url", "https://5ch.net/");
        Dialog dialog = open(activity, "navigation_cookie_dialog_fragment", cookie);
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("acorn=abc123"));
    }
}
