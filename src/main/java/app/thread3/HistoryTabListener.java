/*
 * Observer of the history fragment's lifecycle callbacks that acts on three of them. It detaches
 * the tab listener from the TabLayout, reapplies from preferences whether the ViewPager2 may be
 * swiped, and saves the shown page index under homeTabIndex. Each of these reads the fragment's
 * binding, so the binding must still be set when the callback fires.
 */
package app.thread3;

import android.content.SharedPreferences;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.board.data.AppPreferences;
import app.shared.HistoryBinding;
import jp.quavomex.ui.home.HistoryFragment;

public final class HistoryTabListener implements r0.f_2 {
    public final HistoryFragment fragment;
    public final TabLayout.OnTabSelectedListener listener;

    public HistoryTabListener(HistoryFragment historyFragment, TabLayout.OnTabSelectedListener tabListener) {
        this.fragment = historyFragment;
        this.listener = tabListener;
    }

    @Override // r0.f_2
    public final void a(r0.z_2 owner) {
    }

    @Override // r0.f_2
    public final void c(r0.z_2 owner) {
        HistoryBinding binding = this.fragment.binding;
        b6.i.b(binding);
        ((TabLayout) binding.primary).removeOnTabSelectedListener(this.listener);
    }

    @Override // r0.f_2
    public final void d(r0.z_2 owner) {
    }

    @Override // r0.f_2
    public final void e(r0.z_2 owner) {
        HistoryBinding binding = this.fragment.binding;
        b6.i.b(binding);
        ViewPager2 viewPager2 = (ViewPager2) binding.secondary;
        AppPreferences appPreferences = this.fragment.getViewModel().preferences;
        // Swiping is allowed only when both disable_home_tab_swipe and use_gesture are false. With
        // neither key stored, the defaults are false and true, so swiping stays off.
        viewPager2.setUserInputEnabled(!appPreferences.prefs.getBoolean("disable_home_tab_swipe", false) && !appPreferences.prefs.getBoolean("use_gesture", true));
    }

    @Override // r0.f_2
    public final void f(r0.z_2 owner) {
        HistoryFragment historyFragment = this.fragment;
        ThreadNavigationViewModel viewModel = historyFragment.getViewModel();
        HistoryBinding binding = historyFragment.binding;
        b6.i.b(binding);
        int currentItem = ((ViewPager2) binding.secondary).getCurrentItem();
        SharedPreferences.Editor edit = viewModel.preferences.prefs.edit();
        edit.putInt("homeTabIndex", currentItem);
        // apply writes the index in the background without blocking the callback.
        edit.apply();
    }

    @Override // r0.f_2
    public final void k(r0.z_2 owner) {
    }
}
