/*
 * Wraps a string-to-string settings map as a serializable value whose equality, hash and text form
 * all come from that map.
 */
package app.bbs.url;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Setting implements Serializable {
	public static final SettingCompanion Companion = new SettingCompanion();
	public final Map<String, String> items;

	public Setting(Map<String, String> items) {
		// The caller's map is kept as is, so changing it later changes this Setting's equality and
		// hash.
		this.items = items;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Setting)) {
			return false;
		}
		return Intrinsics.areEqual(this.items, ((Setting) obj).items);
	}

	@Override
	public int hashCode() {
		return this.items.hashCode();
	}

	@Override
	public String toString() {
		return "Setting(items=" + this.items + ")";
	}
}
