/*
 * An empty type that only carries the ComponentMarker and ModuleMarker interfaces.
 */
package app.navigation2;

import app.inject.component.ComponentMarker;
import app.thread.ui.ModuleMarker;

public final class NoOpModule implements ComponentMarker, ModuleMarker {
}
