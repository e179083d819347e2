/*
 * Holds one shared AppCompanionObject in a static field created when the class loads.
 */
package app.navigation2;

public abstract class AppCompanion {
   public static final AppCompanionObject Companion = new AppCompanionObject();
}
