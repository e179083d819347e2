// Stand-in: dagger.hilt.internal.GeneratedComponentManager, under the made-up name this app's code calls it by.
package hiltcore;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
