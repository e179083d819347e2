package app.navigation2;

public abstract class NavigationActions {
    /**
     * One shared companion instance. The abstract class itself cannot be instantiated.
     */
    public static final NavigationActionsCompanion Companion = new NavigationActionsCompanion();
}
