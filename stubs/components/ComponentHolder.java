// Stand-in: dagger.hilt.internal.GeneratedComponentManager, under the made-up name this app's code calls it
// by; generatedComponent() is component().
package components;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object component();

    @Override
    default Object generatedComponent() {
        return component();
    }
}
