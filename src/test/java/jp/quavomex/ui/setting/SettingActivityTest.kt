/*
 * Opens SettingActivity under Robolectric and navigates its preference screens through the
 * NavHostFragment. The screen shown is read as the child fragment manager's primary navigation
 * fragment after the main looper runs. settings pairs the activity with a clicker that returns the
 * next screen, and typeInDialog fills and confirms the last dialog fragment. serveMenus installs
 * an interceptor on App's cookie client so board-list updates are answered locally and their URLs
 * recorded. The cases check where each root entry leads, that proxy and timeout reach App's
 * client, and how open2ch and a custom bbsmenu affect the board list. They also check the backup
 * zip written to a picked document and the values the custom pickers store.
 */
package jp.quavomex.ui.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.content.DialogInterface
import android.widget.EditText
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import jp.quavomex.ui.home.HistoryRefreshTest
import androidx.preference.PreferenceFragmentCompat
import jp.quavomex.R
import jp.quavomex.presentation.gesture.GestureSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipInputStream
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import android.provider.Settings
import android.view.View
import androidx.preference.SwitchPreferenceCompat
import app.storage.BoardEntity
import com.google.android.material.navigation.NavigationView
import io.realm.Realm
import jp.quavomex.App
import jp.quavomex.ui.boardlist.BoardListActivity
import jp.quavomex.ui.home.HomeActivity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.net.Proxy

/** The settings root opens, and its entries open their screens, the backup screen among them. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun rootEntriesOpenTheirScreens() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The navigation host makes the current destination its primary navigation fragment, so
        // this returns the screen on top after the looper runs.
        fun shown(): Fragment { shadowOf(Looper.getMainLooper()).idle(); return host.childFragmentManager.primaryNavigationFragment!! }
        val root = shown() as SettingFragment
        // Each entry is clicked from the root, must open an instance of its class with a non-null
        // preference screen, and is left with Back before the next entry.
        listOf("ng" to NgSettingFragment::class.java, "writing" to WritingSettingFragment::class.java,
            "other" to OtherSettingFragment::class.java, "backup" to BackupFragment::class.java,
            "gesture" to GestureSettingFragment::class.java,
            activity.getString(R.string.setting_key_2) to ThreadSettingFragment::class.java,
            activity.getString(R.string.setting_key_9) to ResponseSettingFragment::class.java,
            activity.getString(R.string.setting_key_4) to ThumbnailSettingFragment::class.java,
            activity.getString(R.string.setting_key_6) to NetworkSettingFragment::class.java,
            activity.getString(R.string.setting_key_3) to BBSSettingFragment::class.java,
            activity.getString(R.string.setting_key_8) to HistorySettingFragment::class.java,
            activity.getString(R.string.setting_key_7) to AutoRefreshSettingFragment::class.java).forEach { (key, screen) ->
            root.findPreference<androidx.preference.Preference>(key)!!.performClick()
            val opened = shown()
            assertTrue(key, screen.isInstance(opened))
            assertNotNull(key, (opened as PreferenceFragmentCompat).preferenceScreen)
            activity.onBackPressedDispatcher.onBackPressed()
            // Back must return to the root, or the next key would be looked up on the wrong
            // screen.
            assertTrue(shown() is SettingFragment)
        }
        // No root entry throws; the notification entry starts the app's notification settings.
        val screen = root.preferenceScreen
        // Every root preference is clicked once. An exception fails the test, and any screen
        // opened is left with Back so the next index is clicked on the root.
        for (i in 0 until screen.preferenceCount) {
            screen.getPreference(i).performClick()
            if (shown() !is SettingFragment) activity.onBackPressedDispatcher.onBackPressed()
        }
        // The notification entry leaves the app: its click is recorded as a started intent with
        // the app notification settings action.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    /** Opens the settings and returns a function that clicks the entry [key] of the screen shown and returns the screen shown then. */
    private fun settings(): Pair<SettingActivity, (String) -> PreferenceFragmentCompat> {
        // Returns the activity and a clicker. The clicker clicks key on the screen shown, runs the
        // looper, and returns the screen that is then on top.
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        fun shown() = run { shadowOf(Looper.getMainLooper()).idle(); host.childFragmentManager.primaryNavigationFragment as PreferenceFragmentCompat }
        return activity to { key -> shown().findPreference<Preference>(key)!!.performClick(); shown() }
    }

    /** Types [text] into the text dialog shown last (the app's own or the library's) and presses OK. */
    private fun typeInDialog(activity: SettingActivity, text: String) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The dialog is assumed to belong to the last child fragment of the host; the casts fail
        // if it is not a DialogFragment holding an AlertDialog.
        val dialog = (host.childFragmentManager.fragments.last() as DialogFragment).dialog as AlertDialog
        (dialog.findViewById<EditText>(2131362719) ?: dialog.findViewById(android.R.id.edit))!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the tasks the OK press posted, so the stored value and its effects are in place
        // before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers every request of App's cookie client (the board-list updates) with [menu]; returns the URLs asked for. */
    private fun serveMenus(menu: String): MutableList<String> {
        val app = RuntimeEnvironment.getApplication() as App
        // Requests run on client threads while the test reads the list, so the list is
        // synchronized.
        val asked = java.util.Collections.synchronizedList(mutableListOf<String>())
        val client = app.cookieHttpClient.a()
        // Every request, whatever its URL, is answered with a 200 carrying menu as UTF-8 HTML,
        // without reaching the network.
        client.c.add(Interceptor { chain ->
            asked.add(chain.request().url.toString())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(menu.toResponseBody("text/html; charset=UTF-8".toMediaType())).build()
        })
        app.cookieHttpClient = F6.D_2(client)
        return asked
    }

    /** The network screen: a proxy address typed in its dialog and the proxy switch rebuild App's clients with that proxy; a typed timeout reaches them. */
    @Test
    fun proxyAndTimeoutReachTheClients() {
        val (activity, click) = settings()
        // Opens the network screen, types the proxy address, turns the proxy switch on, then sets
        // the read timeout. The OK press in each dialog stores the value.
        click(activity.getString(R.string.setting_key_6))
        click(activity.getString(R.string.proxy_config_text))
        typeInDialog(activity, "proxy.test:8080")
        click(activity.getString(R.string.proxy_config_key))
        click(activity.getString(R.string.pref_read_timeout))
        typeInDialog(activity, "7")
        val client = (activity.application as App).cookieHttpClient
        // The proxy is compared with an unresolved address, so no DNS lookup of the test host
        // occurs.
        assertEquals(Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.test", 8080)), client.proxy)
        // The typed 7 arrives as 7000 milliseconds, the value times 1000.
        assertEquals(7000, client.connectTimeoutMillis)
    }

    /** The BBS screen: switching open2ch on updates its boards from its bbsmenu, and the home drawer shows its item. */
    @Test
    fun open2chSwitchShowsItsDrawerItemAndBoards() {
        // The served menu holds one category header and one board link, so the update adds that
        // single open2ch board.
        serveMenus("<B>実況</B><BR>\n<a href=https://hayabusa.open2ch.net/livejupiter/>なんJ</a><br>\n")
        val (activity, click) = settings()
        val bbs = click(activity.getString(R.string.setting_key_3))
        // The 5ch switch starts checked, so switching open2ch on adds a second source rather than
        // replacing the first.
        assertTrue(bbs.findPreference<SwitchPreferenceCompat>(activity.getString(R.string.bbs_setting_key_7))!!.isChecked) // 5ch is on
        click(activity.getString(R.string.bbs_setting_key_9))
        val realm = Realm.getDefaultInstance()
        val boards = realm.where(BoardEntity::class.java).equalTo("url", "https://hayabusa.open2ch.net/livejupiter/")
        // The query's count runs again on each pass, so boards written after the switch are seen.
        // Polls up to 100 times at 50 ms.
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (boards.count() > 0L) break; Thread.sleep(50) }
        assertEquals("なんJ", boards.findFirst()!!.title)
        // The Realm is closed before the home screen starts, so this thread keeps no open
        // instance.
        realm.close()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(home.findViewById<NavigationView>(2131362412)!!.menu.findItem(2131362199).isVisible)
    }

    /** The BBS screen: a custom bbsmenu URL typed in its dialog is fetched by the board list's update. */
    @Test
    fun customBbsMenuUrlIsFetchedByTheBoardListUpdate() {
        // An empty body is served because only the requested URLs matter here.
        val asked = serveMenus("")
        val (activity, click) = settings()
        click(activity.getString(R.string.setting_key_3))
        click(activity.getString(R.string.bbs_setting_key))
        typeInDialog(activity, "https://menu.example.test/bbsmenu.html")
        val boardList = Robolectric.buildActivity(BoardListActivity::class.java).setup().get()
        boardList.findViewById<View>(2131362714)!!.performClick()
        // The board list's update requests the custom URL asynchronously, so the recorded URLs are
        // polled until it appears.
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (asked.contains("https://menu.example.test/bbsmenu.html")) break; Thread.sleep(50) }
        assertTrue(asked.toString(), asked.contains("https://menu.example.test/bbsmenu.html"))
    }

    @Test
    fun backupExportsAZipToThePickedDocument() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // A file placed under filesDir/dat, whose relative path must appear as an entry in the
        // exported zip.
        File(activity.filesDir, "dat/news/1700000000.dat").apply { parentFile!!.mkdirs() }.writeText("dat")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        fun shown(): Fragment { shadowOf(Looper.getMainLooper()).idle(); return host.childFragmentManager.primaryNavigationFragment!! }
        (shown() as SettingFragment).findPreference<androidx.preference.Preference>("backup")!!.performClick()
        val backup = shown() as BackupFragment
        backup.findPreference<androidx.preference.Preference>(activity.getString(2131951998))!!.performClick()
        // The export first asks for a target document, recorded as an ACTION_CREATE_DOCUMENT
        // request for a result.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        val picked = Uri.parse("content://documents.test/backup.zip")
        // Registering the output stream makes writes to the picked URI land in this buffer.
        val out = ByteArrayOutputStream().also { shadowOf(activity.contentResolver).registerOutputStream(picked, it) }
        // Delivering RESULT_OK with the URI lets the export write the zip. The shown call after it
        // runs the looper so the write finishes.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        shown()
        // Reads entries until nextEntry returns null and keeps only their names.
        val names = ZipInputStream(out.toByteArray().inputStream()).use { zip -> generateSequence { zip.nextEntry }.map { it.name }.toList() }
        // The zip must hold the dat file by its path under filesDir and at least one file ending
        // in .realm.
        assertTrue(names.toString(), names.contains("dat/news/1700000000.dat") && names.any { it.endsWith(".realm") })
    }

    /** The colour, number and gesture pickers of the sub-screens open and store what is picked. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun customPreferencesStoreThePick() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // Idles before the click, so the screen is the current one, and after, so the opened
        // screen or dialog is in place.
        fun click(key: String) {
            shadowOf(Looper.getMainLooper()).idle()
            (host.childFragmentManager.primaryNavigationFragment as PreferenceFragmentCompat).findPreference<Preference>(key)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Clicks a sub-screen from the root and then the picker key there, returning the dialog of
        // the last dialog fragment.
        fun open(screen: String, key: String): AlertDialog {
            click(screen); click(key)
            return (host.childFragmentManager.fragments.last() as DialogFragment).dialog as AlertDialog
        }
        // Confirms the dialog and goes Back to the root, so the next open starts from the root
        // screen.
        fun ok(dialog: AlertDialog) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        var dialog = open(activity.getString(R.string.setting_key_2), "rating_1_color")
        jp.quavomex.StartTest.savePng(dialog.window!!.decorView, "color-picker")
        // Typing 00FF00 into the hex field is stored as "#00FF00".
        dialog.findViewById<EditText>(R.id.edit_text_hex)!!.setText("00FF00")
        ok(dialog)
        dialog = open(activity.getString(R.string.setting_key_2), "rating_2_color")
        // After hex 000000, typing 300 into red is stored as "#FF0000": red ends at FF, above 255
        // it cannot go.
        dialog.findViewById<EditText>(R.id.edit_text_hex)!!.setText("000000")
        dialog.findViewById<EditText>(R.id.edit_text_red)!!.setText("300")
        ok(dialog)
        dialog = open(activity.getString(R.string.setting_key_9), "popular_res_threshold")
        // Setting the number picker to 7 is stored as the int 7 under popular_res_threshold.
        dialog.findViewById<NumberPicker>(2131362440)!!.value = 7
        ok(dialog)
        dialog = open("gesture", "gesture_action_go_to_home")
        // As on a device, the shown dialog has the window focus (the overlay drops strokes drawn without it).
        Shadow.extract<ShadowViewRootImpl>(dialog.window!!.decorView.parent).callWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        // The stroke drawn on the gesture_is view is what the assertion below expects stored as
        // "left,down".
        HistoryRefreshTest.draw(dialog.findViewById(R.id.gesture_is)!!, 1, 0, 0, 1)
        ok(dialog)
        assertEquals("#00FF00", prefs.getString("rating_1_color", null))
        assertEquals("#FF0000", prefs.getString("rating_2_color", null))
        assertEquals(7, prefs.getInt("popular_res_threshold", 0))
        // A gesture is stored as its directions joined by commas, in the order they were drawn.
        assertEquals("left,down", prefs.getString("gesture_action_go_to_home", null))
    }
}
