// Stand-in: dagger.internal.Provider, under the made-up name this app's code calls it by; the same type as M3.c_2.
package app.inject.provider;

public interface InstanceProvider extends M3.c_2 {
}
