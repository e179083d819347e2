// Guess: the thread screen's scroll popup view (its slider and jump buttons report to the listener: SliderChangeListener
// kind 1, PopupMenuClickListener), with the one member those read. Nothing in the tree builds it yet.
package app.thread.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrollSliderView extends FrameLayout {
    public ScrollSliderListener listener;

    public ScrollSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
