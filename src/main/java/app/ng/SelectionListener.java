package app.ng;

/**
 * A callback of the NG thread list adapter taking one value (NgThreadSelectionAction: the tapped row, or the number
 * of rows selected).
 */
public interface SelectionListener extends a6.l_2 {
}
