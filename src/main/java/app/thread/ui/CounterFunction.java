/*
 * Function whose caseId picks one of two jobs for NgFilterLayout counters: case 0 passes a new
 * FilterCountJob for the given button to N1.a_2.Y, and any other case shows an Integer count on
 * the layout's allButton.
 */
package app.thread.ui;

import jp.quavomex.ui.widget.CounterButton;

public final class CounterFunction implements a6.l_2
{
	public final int caseId;
	public final NgFilterLayout layout;

	public CounterFunction(NgFilterLayout layout, int caseId)
	{
		this.caseId = caseId;
		this.layout = layout;
	}

	@Override
	public final Object h(Object obj)
	{
		switch (this.caseId)
		{
			case 0:
			{
				CounterButton button = (CounterButton) obj;
				b6.i.e(button, "button");
				return N1.a_2.Y(new FilterCountJob(button, this.layout, null));
			}
			default:
			{
				Integer count = (Integer) obj;
				CounterButton button = this.layout.allButton;
				b6.i.b(count);
				button.setCount(count);
				// A count of zero or less disables the button, e.g. 0 is shown and the button
				// turns disabled.
				button.setEnabled(count.intValue() > 0);
				return N5.w_2.a;
			}
		}
	}
}
