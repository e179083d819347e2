/*
 * Holds the shared BbsListActionFactory used to build BBS list actions.
 */
package app.navigation2;

public abstract class BbsNavigationActions {
    public static final BbsListActionFactory Companion = new BbsListActionFactory();
}
