// Stand-in: dagger.internal.Provider, under the name this app's code calls it by; like the real one it is
// also a javax.inject.Provider (x4.a_2).
package M3;

public interface c_2 extends dagger.internal.Provider<Object>, x4.a_2 {
}
