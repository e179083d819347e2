// Stand-in: dagger.hilt.internal.GeneratedComponent, under the made-up name this app's code calls it by.
package app.inject.component;

public interface ComponentMarker extends dagger.hilt.internal.GeneratedComponent {
}
