/*
 * Hosts a tabbed home screen: a ViewPager2 filled by an adapter built once in onCreate, linked to
 * a TabLayout whose tabs get inflated button views. The selected tab index is saved to preferences
 * on each selection and restored when the view is created, and a fragment result can switch pages.
 * Gestures arrive through accepts: Forward pops the navigation history, and any other action is
 * emitted to the activity-scoped view model, tagged with the ResponseEvent whose ordinal matches
 * the current page. The binding exists only between onCreateView and onDestroyView.
 */
package jp.quavomex.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.flow.addBackCallback
import app.gesture.ui.GestureAction
import app.gesture.ui.GestureActionFilter
import app.navigation.NavigationHistory
import app.navigation.NavigationKeys
import app.shared.HistoryBinding
import app.thread3.ButtonLayoutListener
import app.thread3.Gesture2
import app.thread3.HistoryResultListener
import app.thread3.HistoryTabListener
import app.thread3.LoginFormArgsCompanionImpl
import app.thread3.ResponseEvent
import app.thread3.ThreadNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import jp.quavomex.R
import jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity
import w0.D_2

@AndroidEntryPoint
class HistoryFragment : Fragment(), GestureActionFilter {

    /**
     * Scoped to the activity, so the same instance is shared with the activity's other fragments.
     */
    val viewModel: ThreadNavigationViewModel by activityViewModels()
    private lateinit var pagerAdapter: LoginFormArgsCompanionImpl
    /**
     * Null outside the view lifecycle, so the binding!! reads throw if they run after
     * onDestroyView.
     */
    @JvmField var binding: HistoryBinding? = null

    // 書き込みフロー用ランチャー
    @JvmField val responseFormLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HistoryResultListener(this)
    )

    /**
     * Always returns true, so every gesture counts as handled; for non-Forward actions, page 2
     * maps to the third ResponseEvent, and an index past the last entry emits nothing.
     */
    override fun accepts(action: GestureAction): Boolean {
        if (action == GestureAction.Forward) {
            NavigationHistory.popTo(
                viewModel.navigationManager,
                requireActivity(),
                viewModel.sessionId,
                D_2.of(findNavController()),
                mapOf(
                    ResponseWriteFormActivity::class.java to responseFormLauncher
                ),
                0
            )
        } else {
            // 現在表示されているResponseEventに対してジェスチャアクションを送信
            ResponseEvent.entries.getOrNull(binding!!.pager.currentItem)?.let {
                // The Boolean from tryEmit is ignored, so an event that cannot be emitted is
                // dropped.
                viewModel.gestureEvent.tryEmit(Gesture2(it, action))
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate, so the same adapter is reused when the view is recreated.
        pagerAdapter = LoginFormArgsCompanionImpl(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return HistoryBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both arrays are read by tab position, so each needs at least as many entries as the
        // adapter has pages, or the loop below throws.
        val tabIcons = intArrayOf(
            R.drawable.apps_black48dp,
            R.drawable.collections_black_48dp,
            R.drawable.alarm_black48dp,
            R.drawable.label_black48dp,
            R.drawable.edit_black48dp,
        )
        val tabTitles = intArrayOf(
            R.string.favorites,
            R.string.browsing_history,
            R.string.pinned_cues,
            R.string.catalog,
            R.string.post_history
        )

        binding!!.pager.apply {
            adapter = pagerAdapter

            // 前回表示していたページを復元
            val prefs = viewModel.preferences.prefs
            // Jumps without animation to the saved page, or to the first page when nothing is
            // saved.
            setCurrentItem(
                prefs.getInt("homeTabIndex", 0),
                false
            )
        }

        // TabLayoutとViewPager2の接続
        TabLayoutMediator(
            binding!!.tabs,
            binding!!.pager
        ) { _, _ -> }.attach()

        // タブごとにアイコンを設定
        for (i in 0..<binding!!.tabs.tabCount) {
            (View.inflate(context, R.layout.home_tab_button, null) as MaterialButton).apply {
                setText(tabTitles[i])
                setIconResource(tabIcons[i])
            }.also {
                // Replaces the empty tab left by the mediator's no-op configure block.
                binding!!.tabs.getTabAt(i)!!.customView = it
            }
        }

        // Only the second tab's button gets this layout listener, and the ?. chain skips it when
        // that tab is missing.
        binding!!.tabs.getTabAt(1)?.customView?.let {
            (it as MaterialButton).viewTreeObserver.addOnGlobalLayoutListener(
                ButtonLayoutListener(it, this)
            )
        }

        // ボタン生成後にリスナーを登録するようにして、生成前の呼び出しが発生しないように
        val tabListener = object : TabLayout.OnTabSelectedListener {
            // 選択中のタブ位置を保存
            override fun onTabSelected(tab: TabLayout.Tab) {
                // apply writes asynchronously, which is enough because the value is read back only
                // when the view is next created.
                viewModel.preferences.prefs.edit().putInt("homeTabIndex", tab.position).apply()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Guess: a tap on the tab shown sends it its event (the history tab cycles its order, the bookmark tab
            // swaps its lists), as nothing else calls onEvent.
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Uses the same ordinal mapping as accepts; positions without a matching entry are
                // ignored.
                ResponseEvent.entries.getOrNull(tab.position)?.let { viewModel.onEvent(it) }
            }
        }
        binding!!.tabs.addOnTabSelectedListener(tabListener)

        addBackCallback(this, HistoryTabListener(this, tabListener))

        // 別のフラグメント(タブ画面)を表示するリクエストをキャッチ
        setFragmentResultListener(NavigationKeys.SHOW_TAB_REQUEST_KEY) { requestKey, bundle ->
            binding!!.pager.setCurrentItem(bundle.getInt(requestKey), false)
        }

        // スレッド切り替えリクエストをキャッチ
        childFragmentManager.setFragmentResultListener(
            "request_thread_selected_mode",
            viewLifecycleOwner,
            HistoryResultListener(this)
        )
    }

}
