/*
 * BoardListEffect carrying a BBSMenu. Equality compares the menus through Intrinsics.areEqual and
 * hashCode uses the menu's hashCode, so two effects with equal menus are treated as the same
 * value.
 */
package app.board.fetch;

import app.bbs.url.BBSMenu;

import b6.Intrinsics;

public final class FailedUpdateEffect implements BoardListEffect {

    public final BBSMenu bbsMenu;

    public FailedUpdateEffect(BBSMenu bBSMenu) {
        Intrinsics.e(bBSMenu, "bbsMenu");
        this.bbsMenu = bBSMenu;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailedUpdateEffect) && Intrinsics.areEqual(this.bbsMenu, ((FailedUpdateEffect) obj).bbsMenu);
    }

    @Override
    public final int hashCode() {
        return this.bbsMenu.hashCode();
    }

    @Override
    public final String toString() {
        return "FailedUpdate(bbsMenu=" + this.bbsMenu + ")";
    }
}
