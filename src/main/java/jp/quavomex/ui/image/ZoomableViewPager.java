package jp.quavomex.ui.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import pager.PagerView;

public final class ZoomableViewPager extends PagerView {
   public ZoomableViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   // A scaled image view keeps the scroll for itself instead of the pager
   @Override
   public final boolean canScroll(int dx, int x, int y, View v, boolean checkV) {
      if (v instanceof ImageViewTouch) {
         ImageViewTouch touch = (ImageViewTouch)v;
         // At scale 1 the pager pages normally. A zoomed view keeps the drag only while
         // touch.canScroll() also holds.
         return touch.canScroll() && touch.getScale() != (float)1;
      } else {
         return super.canScroll(dx, x, y, v, checkV);
      }
   }
}
