/*
 * A predicate that decides whether a given gesture action is included.
 */
package app.gesture.ui;

public interface GestureActionFilter {

    boolean accepts(GestureAction gestureAction);

}
