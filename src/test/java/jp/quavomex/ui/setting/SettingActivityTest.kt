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

/** J15 and J18: the settings root opens, and its entries open their screens, the backup screen among them. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun rootEntriesOpenTheirScreens() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        fun shown(): Fragment { shadowOf(Looper.getMainLooper()).idle(); return host.childFragmentManager.primaryNavigationFragment!! }
        val root = shown() as SettingFragment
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
            assertTrue(shown() is SettingFragment)
        }
    }

    @Test
    fun backupExportsAZipToThePickedDocument() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        File(activity.filesDir, "dat/news/1700000000.dat").apply { parentFile!!.mkdirs() }.writeText("dat")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        fun shown(): Fragment { shadowOf(Looper.getMainLooper()).idle(); return host.childFragmentManager.primaryNavigationFragment!! }
        (shown() as SettingFragment).findPreference<androidx.preference.Preference>("backup")!!.performClick()
        val backup = shown() as BackupFragment
        backup.findPreference<androidx.preference.Preference>(activity.getString(2131951998))!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        val picked = Uri.parse("content://documents.test/backup.zip")
        val out = ByteArrayOutputStream().also { shadowOf(activity.contentResolver).registerOutputStream(picked, it) }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        shown()
        val names = ZipInputStream(out.toByteArray().inputStream()).use { zip -> generateSequence { zip.nextEntry }.map { it.name }.toList() }
        assertTrue(names.toString(), names.contains("dat/news/1700000000.dat") && names.any { it.endsWith(".realm") })
    }

    /** J15: the colour, number and gesture pickers of the sub-screens open and store what is picked. */
    @Test
    fun customPreferencesStoreThePick() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        fun click(key: String) {
            shadowOf(Looper.getMainLooper()).idle()
            (host.childFragmentManager.primaryNavigationFragment as PreferenceFragmentCompat).findPreference<Preference>(key)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun open(screen: String, key: String): AlertDialog {
            click(screen); click(key)
            return (host.childFragmentManager.fragments.last() as DialogFragment).dialog as AlertDialog
        }
        fun ok(dialog: AlertDialog) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        var dialog = open(activity.getString(R.string.setting_key_2), "rating_1_color")
        dialog.findViewById<EditText>(R.id.edit_text_hex)!!.setText("00FF00")
        ok(dialog)
        dialog = open(activity.getString(R.string.setting_key_9), "popular_res_threshold")
        dialog.findViewById<NumberPicker>(2131362440)!!.value = 7
        ok(dialog)
        dialog = open("gesture", "gesture_action_go_to_home")
        // As on a device, the shown dialog has the window focus (the overlay drops strokes drawn without it).
        Shadow.extract<ShadowViewRootImpl>(dialog.window!!.decorView.parent).callWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        HistoryRefreshTest.draw(dialog.findViewById(R.id.gesture_is)!!, 1, 0, 0, 1)
        ok(dialog)
        assertEquals("#00FF00", prefs.getString("rating_1_color", null))
        assertEquals(7, prefs.getInt("popular_res_threshold", 0))
        assertEquals("left,down", prefs.getString("gesture_action_go_to_home", null))
    }
}
