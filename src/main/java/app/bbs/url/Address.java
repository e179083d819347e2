/*
 * Wraps a board address string as a serializable value that compares, hashes and prints as that
 * string. It also offers two static helpers: one rejects an empty address, and one looks up a
 * ThreadKind entry by its key.
 */
package app.bbs.url;

import java.io.Serializable;

import app.thread2.ThreadKind;
import kotlin.jvm.internal.Intrinsics;

public final class Address implements Serializable {
	public final String value;

	public Address(String value) {
		this.value = value;
	}

	public static void validateAddress(String address) {
		// Only emptiness is checked, so any non-empty text passes. A null argument throws
		// NullPointerException at length().
		if (address.length() <= 0) {
			throw new IllegalArgumentException("address is required.");
		}
	}

	/** Returns the entry whose key equals the given name, or null when there is none. */
	public static final ThreadKind findByName(String name) {
		kotlin.enums.EnumEntries entries = ThreadKind.entries;
		N5.n_2 iterator = new N5.n_2(4, entries);
		while (iterator.hasNext()) {
			Object item = iterator.next();
			if (((ThreadKind) item).key.equals(name)) {
				return (ThreadKind) item;
			}
		}
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Address) {
			if (Intrinsics.areEqual(this.value, ((Address) obj).value)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public String toString() {
		return this.value;
	}
}
