/*
 * Handles clicks on the response write form, with the kind fixed at construction choosing the
 * action and the fragment supplying the view model, binding and context it acts on. Actions
 * include name and email preset dialogs, toggling the expanded form, image navigation, a font and
 * auto-resize toggle, a title dialog, submission, a preview popup menu, and navigation after
 * hiding the keyboard. Kind 6 and every kind outside 0 to 8 submit the response.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.button.MaterialButton;

import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;

import app.binding.flow.AppUtilKt;

import app.preset.PresetDialogFactory;
import app.preset.PresetType;

import app.ui.TitleDialogFactory;
import app.ui.TitleDialogFragment;

import app.ui.views.WriteFormBinding;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormFragment;
import jp.quavomex.ui.widget.AutoResizeEditText;

public final class ViewClickHandler implements View.OnClickListener {
    public final ResponseWriteFormFragment fragment;
    public final int kind;

    public ViewClickHandler(ResponseWriteFormFragment responseWriteFormFragment, int kind) {
        this.kind = kind;
        this.fragment = responseWriteFormFragment;
    }

    @Override
    public final void onClick(View view) {
        WriteFormBinding binding;
        switch (this.kind) {
            case 0:
                ResponseWriteFormFragment responseWriteFormFragment = this.fragment;
                // Nothing opens when A() returns false; the dialog is built for the board of the
                // thread being replied to, with NAME selecting the name presets.
                if (responseWriteFormFragment.A()) {
                    BBS bbs = responseWriteFormFragment.getResponseViewModel().args.threadURL.server.bbs;
                    PresetDialogFactory.create(responseWriteFormFragment, bbs, PresetType.NAME).show(responseWriteFormFragment.p(), null);
                }
                break;
            case 1:
                ResponseWriteFormFragment responseWriteFormFragment2 = this.fragment;
                if (responseWriteFormFragment2.A()) {
                    BBS bbs2 = responseWriteFormFragment2.getResponseViewModel().args.threadURL.server.bbs;
                    // Same flow as kind 0, with EMAIL presets.
                    PresetDialogFactory.create(responseWriteFormFragment2, bbs2, PresetType.EMAIL).show(responseWriteFormFragment2.p(), null);
                }
                break;
            case 2:
                ResponseWriteFormFragment responseWriteFormFragment3 = this.fragment;
                // The new value inverts the stored preference: stored false gives true, which is
                // applied to the layout and then saved under expand_post_form. The 180-degree, 100
                // ms rotation flips the add button on each tap, so two taps bring it back.
                boolean expandPostForm = !responseWriteFormFragment3.getResponseViewModel().prefsHolder.isExpandPostForm();
                binding = responseWriteFormFragment3.binding;
                b6.i.b(binding);
                binding.addButton.animate().rotationBy(180.0f).setDuration(100L).start();
                responseWriteFormFragment3.updateConstraints(expandPostForm);
                SharedPreferences.Editor editor = responseWriteFormFragment3.getResponseViewModel().prefsHolder.prefs.edit();
                editor.putBoolean("expand_post_form", expandPostForm);
                // apply() writes in the background, so the layout change above does not wait on
                // storage.
                editor.apply();
                break;
            case 3:
                ResponseWriteFormFragment responseWriteFormFragment4 = this.fragment;
                NavigationHistory navigationHistory = responseWriteFormFragment4.getResponseViewModel().navigationManager;
                // Navigation goes through the view model's history with an entry for the current
                // session, and the fragment's image picker launcher is passed along.
                AppUtilKt.navigateWithManager(responseWriteFormFragment4, navigationHistory, new ActivityNavEntry(responseWriteFormFragment4.getResponseViewModel().sessionId), responseWriteFormFragment4.imagePickerLauncher);
                break;
            case 4:
                ResponseWriteFormFragment responseWriteFormFragment5 = this.fragment;
                WriteFormBinding binding2 = responseWriteFormFragment5.binding;
                b6.i.b(binding2);
                AutoResizeEditText autoResizeEditText = binding2.bodyInput;
                View submitButton = binding2.submitButton;
                // The typeface is chosen from the state before the toggle: an activated submit
                // button sends the body back to Typeface.DEFAULT, otherwise it gets a font
                // resource. The flag then flips and auto-resize follows the new value, so from
                // inactive one tap gives the font resource, activated, and auto-resize on.
                autoResizeEditText.setTypeface(submitButton.isActivated() ? Typeface.DEFAULT : J.m_2.b(responseWriteFormFragment5.Y(), 2131296256));
                submitButton.setActivated(!submitButton.isActivated());
                autoResizeEditText.setAutoResize(submitButton.isActivated());
                break;
            case 5:
                TitleDialogFragment.Companion.getClass();
                m0.z_2 baseFragment = this.fragment;
                TitleDialogFragment dialog = TitleDialogFactory.create(baseFragment);
                dialog.m0(baseFragment.p(), dialog.getTag());
                break;
            case 6:
                this.fragment.submitResponse();
                break;
            case 7:
                ResponseWriteFormFragment responseWriteFormFragment7 = this.fragment;
                Context context = responseWriteFormFragment7.Y();
                binding = responseWriteFormFragment7.binding;
                b6.i.b(binding);
                MaterialButton previewButton = binding.previewButton;
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(context, previewButton);
                android.view.Menu menuBuilder = popupMenu.getMenu();
                popupMenu.getMenuInflater().inflate(2131623953, menuBuilder);
                // Below API 26 one menu item is hidden, so the popup shows fewer entries on those
                // devices.
                if (Build.VERSION.SDK_INT < 26) {
                    menuBuilder.findItem(2131362415).setVisible(false);
                }
                PopupMenuItemListener itemListener = new PopupMenuItemListener(responseWriteFormFragment7);
                // The lambda returns true, marking every item click as handled after the listener
                // runs.
                popupMenu.setOnMenuItemClickListener(item -> { itemListener.onMenuItemClick(item); return true; });
                popupMenu.show();
                break;
            case 8:
                ResponseWriteFormFragment responseWriteFormFragment8 = this.fragment;
                View currentFocus = responseWriteFormFragment8.W().getCurrentFocus();
                // With no focused view the keyboard step is skipped and navigation still happens;
                // flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                if (currentFocus != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) J2.b_2.o(currentFocus.getContext(), InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                    }
                }
                ThreadURL threadURL2 = responseWriteFormFragment8.getResponseViewModel().args.threadURL;

                // Navigates with a new action built from this thread's URL.
                AppUtilKt.navigateFragment(responseWriteFormFragment8, new NavigationQualatorAction(threadURL2));
                break;
            default:
                // Any kind outside 0 to 8 submits the response, the same as kind 6.
                this.fragment.submitResponse();
                break;
        }
    }
}
