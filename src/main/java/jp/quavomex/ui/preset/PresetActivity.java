/*
 * Shows the preset screen. It reads a required preset type from the launching intent, sets the
 * title by that type, and fills a tabbed pager from a PresetPagerAdapter built for the type. The
 * optional "currentItem" extra picks the starting page, and the toolbar's Up arrow closes the
 * activity.
 */
package jp.quavomex.ui.preset;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.ui.ThemedActivity;

import com.google.android.material.tabs.TabLayout;

import jp.quavomex.ui.widget.MyViewPager;

import kotlin.jvm.internal.Intrinsics;

import preset.PresetComponent;
import app.preset.PresetNavigator;
import app.preset.PresetPagerAdapter;
import app.preset.PresetType;

import app.menu.ActivityRunnable;

public final class PresetActivity extends ThemedActivity {
    public static final PresetNavigator Companion = new PresetNavigator();
    public boolean injected9 = false;

    public PresetActivity() {
        addOnContextAvailableListener(new ActivityRunnable(this, 17));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558437);

        Toolbar toolbar = findViewById(2131362695);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The presence check and valueOf both fail at once if the "presetType" extra is absent or
        // does not match a PresetType constant, so callers must pass the constant's exact name.
        String presetTypeName = getIntent().getStringExtra("presetType");
        Intrinsics.checkNotNull(presetTypeName);
        PresetType presetType = PresetType.valueOf(presetTypeName);

        presetType.getClass();

        // Only NAME gets the first title; every other type shares the second.
        setTitle(presetType == PresetType.NAME ? 2131951940 : 2131951874);

        MyViewPager viewPager = findViewById(2131362727);
        viewPager.setSwipeEnabled(false);

        FragmentManager fm = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        // The adapter must be set before the tabs are linked, because setupWithViewPager builds
        // its tabs from the pager's current adapter.
        PresetPagerAdapter adapter = new PresetPagerAdapter(fm, presetType);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(2131362622);
        tabLayout.setupWithViewPager(viewPager);

        // The default 0 is never used, since the extra is read only when it is present.
        if (getIntent().hasExtra("currentItem")) {
            viewPager.setCurrentItem(getIntent().getIntExtra("currentItem", 0));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the Up arrow is handled here, and it finishes the activity instead of navigating to
        // a parent; returning true marks the item as consumed.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public final void injectOnce() {
        // The flag limits the component lookup to one run per instance; the cast throws if the
        // generated component is not a PresetComponent.
        if (!this.injected9) {
            this.injected9 = true;
            ((PresetComponent) generatedComponent()).getClass();
        }
    }
}
