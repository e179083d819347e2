/*
 * Holds one shared companion instance and declares nothing else.
 */
package app.ng;

public abstract class NgListConstants {
    public static final LoginFormArgsCompanionImpl Companion = new LoginFormArgsCompanionImpl();
}
