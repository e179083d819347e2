// Stand-in: dagger.internal.Provider, under the readable name one file calls it by; the same type as M3.c_2.
package M3;

public interface ObjectProvider extends c_2 {
}
