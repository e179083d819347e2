/*
 * Long-click handler whose caseId decides what source is: case 0 treats it as a
 * ResponseListFragment and starts its AutoScroller, any other case treats it as a ThumbnailView
 * and forwards a long press on a loaded image to the thumbnail's listener. Both branches return
 * true, so the long click is reported as consumed.
 */
package app.thread.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.telemetry.ImageRequest;
import jp.quavomex.ui.thread.ResponseListFragment;
import app.imagecache.LoadState;
import colorpicker.ThumbnailListener;
import colorpicker.ThumbnailView;

public final class LongClickAction implements View.OnLongClickListener
{
	public final int caseId;
	public final Object source;

	@Override
	public final boolean onLongClick(View view)
	{
		switch (this.caseId)
		{
			case 0:
			{
				AutoScroller scroller = ((ResponseListFragment) this.source).autoScroller;
				if (scroller == null)
				{
					// If the b6.i.i call returns, throw null raises a NullPointerException, so a
					// missing autoScroller never reaches the steps below.
					b6.i.i("autoScroller");
					throw null;
				}
				RecyclerView recyclerView = scroller.recyclerView;
				if (recyclerView != null)
				{
					// Both listeners are added before attached is cleared; stop() removes them again.
					recyclerView.addOnItemTouchListener(scroller.scrollListener);
					recyclerView.addOnScrollListener(scroller.recyclerListener);
				}
				scroller.attached = false;
				scroller.running = true;
				// Posts stopRunnable to run 50 ms later on the scroller's handler, after running
				// has been set to true.
				scroller.handler.postDelayed(scroller.stopRunnable, 50L);
				scroller.runningCallback.invoke(Boolean.TRUE);
				return true;
			}
			default:
			{
				ThumbnailView thumbnail = (ThumbnailView) this.source;
				if (thumbnail.state == LoadState.Loaded)
				{
					// Keeps parent views from intercepting the rest of this gesture; done only
					// when the image has loaded.
					view.getParent().requestDisallowInterceptTouchEvent(true);
					ThumbnailListener listener = thumbnail.listener;
					if (listener != null)
					{
						ImageRequest request = thumbnail.image;
						if (request == null)
						{
							b6.i.i("mImage");
							throw null;
						}
						listener.onThumbnailLongClick(request);
					}
				}
				return true;
			}
		}
	}

	public LongClickAction(int caseId, Object source)
	{
		this.caseId = caseId;
		this.source = source;
	}
}
