/*
 * Toggles the activated state of a clicked filter button and, when its NgFilterLayout has a
 * listener, hands that listener the rule returned by the layout's collectFilter. Both caseId
 * branches run the same steps.
 */
package app.thread.ui;

import android.view.View;

import filter.FilterRule;

public final class ButtonClickListener implements View.OnClickListener
{
	public final int caseId;
	public final NgFilterLayout layout;

	public ButtonClickListener(NgFilterLayout layout, int caseId)
	{
		this.caseId = caseId;
		this.layout = layout;
	}

	@Override
	public final void onClick(View view)
	{
		switch (this.caseId)
		{
			case 0:
			{
				b6.i.b(view);
				// The toggle happens before the listener check, so the button changes state even
				// when no listener is set.
				view.setActivated(!view.isActivated());
				NgFilterLayout layout = this.layout;
				NgFilterListener listener = layout.listener;
				if (listener != null)
				{
					FilterRule filter = layout.collectFilter();
					listener.accepts(filter);
				}
				return;
			}
			default:
			{
				b6.i.b(view);
				view.setActivated(!view.isActivated());
				NgFilterLayout layout = this.layout;
				NgFilterListener listener = layout.listener;
				if (listener != null)
				{
					FilterRule filter = layout.collectFilter();
					listener.accepts(filter);
				}
				return;
			}
		}
	}
}
