/*
 * Event carrying only a level string; two instances are equal when their levels are equal, and the
 * hash is the level's own hash, so equal events hash alike.
 */
package app.thread.ui;

import common.Helpers;

public final class LevelLongClickEvent implements ThreadEvent
{
	public final String level;

	public LevelLongClickEvent(String _level)
	{
		b6.i.e(_level, "level");
		this.level = _level;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof LevelLongClickEvent))
		{
			return false;
		}
		LevelLongClickEvent other = (LevelLongClickEvent) obj;
		if (!b6.i.a(this.level, other.level))
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		return this.level.hashCode();
	}

	@Override
	public final String toString()
	{
		return Helpers.concat("LevelLongClick(level=", this.level, ")");
	}
}
