/*
 * One click listener class serves several controls of the thread-creation form, and the action
 * number given at construction chooses what a click does. Depending on that number, a click opens
 * a name or email preset list, opens a navigation entry for the view model's uuid, toggles the
 * body's font and auto-resizing, shows the title dialog, hides the keyboard and navigates on, or
 * submits the thread.
 */
package app.board.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.navigation.ActivityNavEntry;
import app.preset.PresetDialogFactory;
import app.preset.PresetListDialogFragment;
import app.preset.PresetType;
import app.ui.TitleDialogFactory;
import app.ui.TitleDialogFragment;
import app.ui.views.WriteFormBinding;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.ui.board.ThreadCreationFormFragment;
import jp.quavomex.ui.widget.AutoResizeEditText;
import kotlin.jvm.internal.Intrinsics;
import app.binding.flow.AppUtilKt;

public final class ThreadCreationClickListener implements View.OnClickListener {
   public final int action;
   public final ThreadCreationFormFragment fragment;

   public ThreadCreationClickListener(ThreadCreationFormFragment fragment, int action) {
      super();
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            ThreadCreationFormFragment fragment = this.fragment;
            // The preset dialog is shown only when fragment.A() is true; otherwise the click does
            // nothing.
            if (fragment.A()) {
               PresetListDialogFragment.Companion factory = PresetListDialogFragment.Companion;
               // The preset list is scoped to the bbs of the view model's board URL, with NAME
               // here and EMAIL in the next case.
               BBS bbs = fragment.getViewModel().boardURL.server.bbs;
               factory.getClass();
               PresetDialogFactory.create(fragment, bbs, PresetType.NAME).show(fragment.p(), null);
            }
            return;
         }
         case 1: {
            ThreadCreationFormFragment fragment = this.fragment;
            if (fragment.A()) {
               PresetListDialogFragment.Companion factory = PresetListDialogFragment.Companion;
               BBS bbs = fragment.getViewModel().boardURL.server.bbs;
               factory.getClass();
               PresetDialogFactory.create(fragment, bbs, PresetType.EMAIL).show(fragment.p(), null);
            }
            return;
         }
         case 2: {
            ThreadCreationFormFragment fragment = this.fragment;
            // Opens an entry for the view model's uuid through the view model's navigation
            // manager, passing the fragment's launcher.
            AppUtilKt.openEntry(fragment, fragment.getViewModel().navigationManager, new ActivityNavEntry(fragment.getViewModel().uuid), fragment.launcher);
            return;
         }
         case 3: {
            // Toggles between the default typeface and the bundled font, along with auto-resizing of the body
            ThreadCreationFormFragment fragment = this.fragment;
            WriteFormBinding binding = fragment.binding;
            // Each read of binding is asserted non-null, so the click throws if the fragment's
            // binding is null at that moment.
            Intrinsics.checkNotNull(binding);
            // The typeface is chosen from the button's state before it is flipped below. If the
            // button is not activated, the body gets the bundled font and the button becomes
            // activated; the next click restores Typeface.DEFAULT.
            if (binding.submitButton.isActivated()) {
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.bodyInput.setTypeface(Typeface.DEFAULT);
            } else {
               binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.bodyInput.setTypeface(ResourcesCompat.getFont(fragment.Y(), 2131296256));
            }

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            View button = binding.submitButton;
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            button.setActivated(!binding.submitButton.isActivated());
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            AutoResizeEditText bodyInput = binding.bodyInput;
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            // Auto-resize flips from its own current value, not from the button state, so the two
            // stay in step only if they start in step.
            bodyInput.setAutoResize(!binding.bodyInput.getAutoResize());
            return;
         }
         case 4: {
            TitleDialogFragment.Companion.getClass();
            m0.z_2 fragment = this.fragment;
            TitleDialogFactory.newInstance(fragment).show(fragment.p(), null);
            return;
         }
         // Action 5 and any unlisted action both submit the thread.
         case 5:
            this.fragment.submitThread();
            return;
         case 6: {
            m0.z_2 fragment = this.fragment;
            View currentFocus = fragment.W().getCurrentFocus();
            // With no focused view, the keyboard step is skipped but navigation still happens.
            if (currentFocus != null) {
               InputMethodManager manager = (InputMethodManager)ContextCompat.getSystemService(currentFocus.getContext(), InputMethodManager.class);
               if (manager != null) {
                  // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                  manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
               }
            }

            AppUtilKt.navigate(fragment, new ThreadCreationToQualatorDirections());
            return;
         }
         default:
            this.fragment.submitThread();
            return;
      }
   }
}
