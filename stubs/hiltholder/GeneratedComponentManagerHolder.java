// Stand-in: dagger.hilt.internal.GeneratedComponentManager, under the made-up name this app's code calls it by.
package hiltholder;

public interface GeneratedComponentManagerHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
