/*
 * Holds a lookup table indexed by GestureAction ordinal, in which ordinal 0 maps to 1 and every
 * other slot stays 0.
 */
package app.board.ui;

import app.gesture.ui.GestureAction;

public abstract class FormStatusSwitchMap {
   public static final int[] $SwitchMap$app$gesture$ui$GestureAction;

   static {
      int[] map = new int[GestureAction.values().length];
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$app$gesture$ui$GestureAction = map;
   }
}
