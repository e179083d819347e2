// Stand-in: com.google.firebase.components.ComponentFactory (firebase-components; not in the build).
package component;

public interface InstanceFactory {
    Object create(ComponentContainer container);
}
