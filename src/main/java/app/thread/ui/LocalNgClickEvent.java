/*
 * Event carrying one int number; equality compares only that number and hashCode returns it
 * unchanged, so two events built with 5 are equal and both hash to 5.
 */
package app.thread.ui;

import common.Helpers;

public final class LocalNgClickEvent implements ThreadEvent
{
	public final int number;

	public LocalNgClickEvent(int num)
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
		if (!(obj instanceof LocalNgClickEvent))
		{
			return false;
		}
		int otherNumber = ((LocalNgClickEvent) obj).number;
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
		return Helpers.concat("LocalNgClick(number=", String.valueOf(this.number), ")");
	}
}
