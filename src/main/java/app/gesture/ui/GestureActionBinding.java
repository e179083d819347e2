/*
 * Pairs one action with the direction list parsed for it; directions holds that List, typed as
 * Object.
 */
package app.gesture.ui;

import java.util.List;

public final class GestureActionBinding {
    public final GestureAction action;
    public final Object directions;

    public GestureActionBinding(GestureAction action, List list) {
        this.action = action;
        this.directions = list;
    }
}
