/*
 * One Function1 class holds two back-related callbacks, picked by the action number given at
 * construction. Action 0 handles a back press by closing the navigation drawer when it is open and
 * finishing the activity otherwise. Any other action finishes the activity once it receives a
 * non-null Bundle.
 */
package app.board.ui;

import board.BoardActivityCompanion;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import app.shared.BoardBinding;
import jp.quavomex.ui.board.BoardActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BoardBackPressHandler implements Function1 {
   public final int action;
   public final BoardActivity activity;

   public BoardBackPressHandler(BoardActivity activity, int action) {
      super();
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      int action = this.action;
      Unit unit = Unit.INSTANCE;
      BoardActivity activity = this.activity;
      // Any action other than 0 takes the default branch, so its argument must be a Bundle or the
      // cast fails.
      switch (action) {
         case 0: {
            OnBackPressedCallback callback = (OnBackPressedCallback)value;
            BoardActivityCompanion companion = BoardActivity.Companion;
            Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
            BoardBinding binding = activity.binding;
            Intrinsics.checkNotNull(binding);
            // Closing an open drawer consumes the back press; the activity finishes only on a
            // press made while the drawer is already closed.
            if (((DrawerLayout)binding.drawerLayout).isOpen()) {
               binding = activity.binding;
               Intrinsics.checkNotNull(binding);
               ((DrawerLayout)binding.drawerLayout).close();
            } else {
               activity.finish();
            }
            return unit;
         }
         default: {
            Bundle bundle = (Bundle)value;
            BoardActivityCompanion companion = BoardActivity.Companion;
            Intrinsics.checkNotNullParameter(bundle, "it");
            activity.finish();
            return unit;
         }
      }
   }
}
