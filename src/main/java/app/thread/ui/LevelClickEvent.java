/*
 * Event holding a response number, a level string and the clicked View, with equals, hashCode and
 * toString built from all three fields.
 */
package app.thread.ui;

import android.view.View;

public final class LevelClickEvent implements ThreadEvent
{
	public final int number;
	public final String level;
	public final View itemView;

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof LevelClickEvent))
		{
			return false;
		}
		LevelClickEvent other = (LevelClickEvent) obj;
		if (this.number != other.number)
		{
			return false;
		}
		if (!b6.i.a(this.level, other.level))
		{
			return false;
		}
		if (!b6.i.a(this.itemView, other.itemView))
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Mixes number * 31 with the level through a helper, then adds itemView's hash; equal
		// events give equal hashes because every field used here is also compared in equals.
		int levelHash = com.google.android.gms.internal.measurement.y2_2.f(this.level, this.number * 31, 31);
		return this.itemView.hashCode() + levelHash;
	}

	@Override
	public final String toString()
	{
		StringBuilder append = com.google.android.gms.internal.measurement.y2_2.n("LevelClick(number=", String.valueOf(this.number), ", level=", this.level, ", itemView=").append(this.itemView);
		append.append(")");
		return append.toString();
	}

	public LevelClickEvent(int _number, String _level, View _itemView)
	{
		b6.i.e(_level, "level");
		b6.i.e(_itemView, "itemView");
		this.number = _number;
		this.level = _level;
		this.itemView = _itemView;
	}
}
