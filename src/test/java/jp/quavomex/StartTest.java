/*
 * Starts the app under Robolectric in native graphics mode and checks three things: the home
 * screen's layout, the legibility of the toolbar's overflow menu, and the drawer path from a typed
 * board URL to the board screen. savePng renders a view's whole window into a bitmap and writes it
 * under target. Before measuring, it uses forceLayout to mark every view in the tree for a fresh
 * layout. BoardActivityTest also calls savePng.
 */
package jp.quavomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.io.FileOutputStream;

import jp.quavomex.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric creates App from the manifest, then HomeActivity, the launcher. The screen it
 * shows is saved as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void appStartsOnTheHomeScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The view with this id sits directly inside a DrawerLayout.
        assertNotNull(activity.findViewById(2131362412));
        assertTrue(((View) activity.findViewById(2131362412)).getParent() instanceof DrawerLayout);
        savePng(activity.getWindow().getDecorView(), "home");
    }

    /** The toolbar's overflow menu (on the toolbar's dark overlay) shows its words in a colour that stands out from its popup. */
    @Test
    public void toolbarOverflowMenuIsReadable() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((androidx.appcompat.widget.Toolbar) activity.findViewById(jp.quavomex.R.id.toolbar)).showOverflowMenu();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The popup is the latest popup window Robolectric recorded. Its root view is used so that
        // the drawn bitmap includes the popup's background.
        View popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView();
        // The popup is measured at no more than 1080 by 1920 and laid out at its own measured
        // size, so the bitmap matches the popup.
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        popup.layout(0, 0, popup.getMeasuredWidth(), popup.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(popup.getWidth(), popup.getHeight(), Bitmap.Config.ARGB_8888);
        popup.draw(new Canvas(bitmap));
        android.widget.TextView item = popup.findViewById(androidx.appcompat.R.id.title); // the first item's title
        // Luminance runs from 0 to 1, and the background is sampled just inside the popup's top
        // edge. For example, white text (1.0) on a background of 0.3 gives 0.7 and passes. The
        // absolute value lets dark text on a light popup pass too.
        float contrast = android.graphics.Color.luminance(item.getCurrentTextColor()) - android.graphics.Color.luminance(bitmap.getPixel(popup.getWidth() / 2, 2));
        assertTrue(item.getText() + ": " + contrast, Math.abs(contrast) > 0.5f);
    }

    /** Saves what the window of the view shows as target/NAME.png (the test runs in native graphics mode). */
    public static void savePng(View view, String name) throws java.io.IOException {
        View root = view.getRootView();
        forceLayout(root); // a test may have laid a list out by hand
        // The root is measured EXACTLY at the size the window already has, so it must already be
        // laid out: a zero width or height would make createBitmap throw.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file goes into a target directory relative to the working directory, and that
        // directory must exist. The quality of 100 makes no difference to a lossless PNG.
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void forceLayout(View v) {
        v.forceLayout();
        // Recurses depth first through every child of each ViewGroup.
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) forceLayout(((android.view.ViewGroup) v).getChildAt(i));
    }

    /** The drawer's Open URL entry opens the URL input dialog; a typed board URL opens the board screen. */
    @Test
    public void aTypedBoardUrlOpensTheBoard() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        com.google.android.material.navigation.NavigationView drawer = activity.findViewById(2131362412);
        drawer.getMenu().performIdentifierAction(2131362266, 0);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        jp.quavomex.ui.URLInputDialogFragment dialog = null;
        // The URL dialog is searched for among the child fragments of each top-level fragment. If
        // none is found, dialog stays null and the next statement throws.
        for (androidx.fragment.app.Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof jp.quavomex.ui.URLInputDialogFragment) dialog = (jp.quavomex.ui.URLInputDialogFragment) f;
            }
        }
        ((android.widget.TextView) dialog.binding.o).setText("https://agree.5ch.net/news/");
        ((androidx.appcompat.app.AlertDialog) dialog.requireDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.content.Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(jp.quavomex.ui.board.BoardActivity.class.getName(), started.getComponent().getClassName());
    }
}
