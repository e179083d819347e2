// Stand-in: com.google.firebase.components.ComponentContainer (firebase-components; not in the build).
package component;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
