/*
 * Empty class: it declares no fields or methods and holds no state.
 */
package app.net;

public final class ClientCompanion {
}
