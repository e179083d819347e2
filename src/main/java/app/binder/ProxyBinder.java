/*
 * Declares a final subclass of f_2 that adds no members of its own.
 */
package app.binder;

import app.shared.f_2;

public final class ProxyBinder extends f_2 {
}
