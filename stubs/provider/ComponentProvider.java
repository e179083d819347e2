// Stand-in: dagger.hilt.internal.GeneratedComponentManager, under the made-up name this app's code calls it by.
package provider;

public interface ComponentProvider extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
