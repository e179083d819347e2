// Stand-in: dagger.hilt.internal.GeneratedComponentManager, under the made-up name this app's code calls it
// by; generatedComponent() is d(), as in L3.b_2.
package components;

public interface GeneratedComponentManager extends L3.b_2 {
}
