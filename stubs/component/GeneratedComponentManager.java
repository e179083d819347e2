// Stand-in: dagger.hilt.internal.GeneratedComponentManager, under the made-up name this app's code calls it by.
package component;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
