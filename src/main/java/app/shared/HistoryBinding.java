/*
 * Inflates the history layout and collects its tab strip and pager, failing with the name of the
 * first view the layout lacks.
 */
package app.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.quavomex.R;

/**
 * Binding of the history screen: the tabs over the pages of history kinds. The readers name the
 * tabs tabs, tabLayout or primary, and the pager pager, viewPager or secondary.
 */
public final class HistoryBinding {
    public final LinearLayout root;
    public final TabLayout tabs;
    public final TabLayout tabLayout;
    public final TabLayout primary;
    public final ViewPager2 pager;
    public final ViewPager2 viewPager;
    public final ViewPager2 secondary;

    /**
     * All three names of each view hold the one instance passed in.
     */
    public HistoryBinding(LinearLayout root, TabLayout tabs, ViewPager2 pager) {
        this.root = root;
        this.tabs = tabs;
        this.tabLayout = tabs;
        this.primary = tabs;
        this.pager = pager;
        this.viewPager = pager;
        this.secondary = pager;
    }

    public static HistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply the root's layout params;
        // when attachToParent is true, parent must be non-null for the add below.
        View rootView = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id tracks the lookup in progress, so if tabs is found but pager is not, id holds
        // R.id.pager and the message names pager.
        int id = R.id.tabs;
        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabs != null) {
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                return new HistoryBinding((LinearLayout) rootView, tabs, pager);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
