// Stand-in: dagger.internal.Provider, under the name this app's code calls it by.
package M3;

public interface c_2 extends dagger.internal.Provider<Object> {
}
