/*
 * An empty final class: no fields, no methods, no state.
 */
package app.response;

public final class NameCompanion {
}
