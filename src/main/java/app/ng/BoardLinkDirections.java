package app.ng;

/**
 * An event of the NG thread dialog (NgDismissEvent closes it).
 */
public interface BoardLinkDirections {
}
