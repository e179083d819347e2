/*
 * Holds a board-menu URL with a flag marking a custom menu; two menus are equal only when both the
 * URL and the flag match.
 */
package app.bbs.url;

import kotlin.jvm.internal.Intrinsics;

public final class BBSMenu {
	public final String url;
	public final boolean isCustomBBSMenu;

	public BBSMenu(String url) {
		this(url, false);
	}

	public BBSMenu(String url, boolean isCustomBBSMenu) {
		this.url = url;
		this.isCustomBBSMenu = isCustomBBSMenu;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BBSMenu)) {
			return false;
		}
		BBSMenu bbsMenu = (BBSMenu) obj;
		if (!Intrinsics.areEqual(this.url, bbsMenu.url) || this.isCustomBBSMenu != bbsMenu.isCustomBBSMenu) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a custom menu
		// hashes to url.hashCode() * 31 + 1231.
		return (this.url.hashCode() * 31) + (this.isCustomBBSMenu ? 1231 : 1237);
	}

	@Override
	public String toString() {
		return "BBSMenu(url=" + this.url + ", isCustomBBSMenu=" + this.isCustomBBSMenu + ")";
	}
}
