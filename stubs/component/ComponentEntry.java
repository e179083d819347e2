// Stand-in: com.google.firebase.components.Component (firebase-components; not in the build): factory is its factory.
package component;

public final class ComponentEntry {
    public final InstanceFactory factory;

    public ComponentEntry(InstanceFactory factory) {
        this.factory = factory;
    }
}
