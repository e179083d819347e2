package app.thread.ui;

/**
 * Interface of the Hilt graph carried by app.navigation2.NoOpModule; the build left it no members.
 */
public interface ModuleMarker {
}
