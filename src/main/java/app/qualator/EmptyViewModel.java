/*
 * Subclasses ViewModel without adding any fields or methods of its own.
 */
package app.qualator;

import r0.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
