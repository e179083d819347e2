package jp.quavomex.ui.setting

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import jp.quavomex.R
import jp.quavomex.presentation.gesture.GestureSettingFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
