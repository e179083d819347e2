/*
 * Handles two kinds of click on the thread-creation form, selected by the action number. Action 0
 * toggles whether the post form is expanded and saves the choice, and any other action opens a
 * popup menu. Both paths use the form binding passed in with the fragment.
 */
package app.board.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import app.eventstore.DispatchingCallback;
import app.ui.views.WriteFormBinding;
import jp.quavomex.ui.board.ThreadCreationFormFragment;

public final class ThreadCreationMenuClickListener implements View.OnClickListener {
   public final int action;
   public final ThreadCreationFormFragment fragment;
   public final WriteFormBinding binding;

   public ThreadCreationMenuClickListener(ThreadCreationFormFragment fragment, WriteFormBinding binding, int action) {
      super();
      this.action = action;
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            ThreadCreationFormFragment fragment = this.fragment;
            // The new state is the negation of the stored setting, and it is written back below,
            // so the next click flips it again.
            boolean expanded = !fragment.getViewModel().settingsRepository.isExpandPostForm();
            // rotationBy is relative, so each click adds another 180 degrees and the icon
            // alternates between two orientations.
            this.binding.addButton.animate().rotationBy(180.0F).setDuration(100L).start();
            fragment.setPostFormExpanded(expanded);
            SharedPreferences.Editor editor = fragment.getViewModel().settingsRepository.sharedPreferences.edit();
            editor.putBoolean("expand_post_form", expanded);
            // apply writes the preference asynchronously, without blocking the click.
            editor.apply();
            return;
         }
         default: {
            // Shows the form's popup menu anchored to the menu button
            m0.z_2 fragment = this.fragment;
            WriteFormBinding binding = this.binding;
            Context context = fragment.Y();
            androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, binding.previewButton);
            android.view.Menu menu = popup.getMenu();
            popup.getMenuInflater().inflate(2131623953, menu);
            // Below API 26, one item is hidden before the menu is shown.
            if (Build.VERSION.SDK_INT < 26) {
               menu.findItem(2131362415).setVisible(false);
            }

            // The dispatcher is built from the binding, the selector 10 and the fragment, and menu
            // item clicks are routed to its onMenuItemClick.
            DispatchingCallback listener = new DispatchingCallback(binding, 10, fragment);
            // The listener's own result is ignored; a click on an item counts as handled.
            popup.setOnMenuItemClickListener(item -> { listener.onMenuItemClick(item); return true; });
            popup.show();
            return;
         }
      }
   }
}
