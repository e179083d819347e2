/*
 * ViewPager whose touch paging can be switched off. With swipeEnabled false, both touch hooks
 * return false without calling the superclass, so the pager neither intercepts nor consumes
 * touches and child views still receive them.
 */
package jp.quavomex.ui.widget;

import androidx.viewpager.widget.ViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import b6.i;

public final class MyViewPager extends ViewPager {
    public boolean swipeEnabled;

    public MyViewPager(Context context, AttributeSet set) {
        super(context, set);
        i.e(context, "context");
        this.swipeEnabled = true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return this.swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return this.swipeEnabled && super.onTouchEvent(event);
    }

    public final void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
