/*
 * Event carrying one response number; equality compares only that number and hashCode returns it
 * as is, so two events built with 12 are equal and both hash to 12.
 */
package app.thread.ui;

import common.Helpers;

public final class ResponseLongClickEvent implements ThreadEvent
{
	public final int number;

	public ResponseLongClickEvent(int num)
	{
		this.number = num;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof ResponseLongClickEvent))
		{
			return false;
		}
		int otherNumber = ((ResponseLongClickEvent) obj).number;
		if (this.number != otherNumber)
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		return this.number;
	}

	@Override
	public final String toString()
	{
		return Helpers.concat("LongClick(number=", String.valueOf(this.number), ")");
	}
}
