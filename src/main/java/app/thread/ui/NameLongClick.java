/*
 * Event value for a long press on a name, holding only the name string, so events with the same
 * name are equal and share a hash.
 */
package app.thread.ui;

import text.BundleStringFormatter;

public final class NameLongClick implements ThreadEvent {

	public final String name;

	public NameLongClick(String str) {
		b6.i.e(str, "name");
		this.name = str;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NameLongClick)) {
			return false;
		}
		return b6.i.a(this.name, ((NameLongClick) obj).name);
	}

	@Override
	public final int hashCode() {
		return this.name.hashCode();
	}

	@Override
	public final String toString() {
		return BundleStringFormatter.concat("NameLongClick(name=", this.name, ")");
	}
}
