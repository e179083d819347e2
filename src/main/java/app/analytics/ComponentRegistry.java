/*
 * Creates and caches components by string id in a concurrent map, building one only for the ids
 * fiam and clx, and only when the id is not in ComponentNames.excluded and no entry for it is
 * cached. A fiam component gets the caller's callback and is subscribed to the shared ThreadStore.
 * A clx component wraps that same store together with the callback.
 */
package app.analytics;

import app.components.ComponentCallback;
import app.components.ComponentNames;
import app.repository.ThreadRepository;
import app.shared.FiamConnector;
import app.shared.ResponseWriteFormBinding;
import app.store.ThreadStore;
import app.support.PostStrategy;
import app.wrapper.MultiTypeWrapper;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry implements Registry {
    public final ConcurrentHashMap components;
    public static volatile ComponentRegistry instance;
    public final ThreadStore store;

    public ComponentRegistry(ThreadStore threadStore) {
        PostStrategy.checkNotNull(threadStore);
        this.store = threadStore;
        this.components = new ConcurrentHashMap();
    }

    /**
     * Returns a new ThreadRepository(6) only when it has just created and cached a component;
     * every other path returns null. For example, a first getComponent("fiam", b) caches a
     * FiamConnector and returns the repository, and a second call with "fiam" finds the entry and
     * returns null. An empty id passes the guard but matches neither name, so it also gives null.
     */
    public final ThreadRepository getComponent(String uniqueId, ResponseWriteFormBinding behavior) {
        Object component;
        // ConcurrentHashMap stores no null values, so the get test adds nothing beyond
        // containsKey.
        if (!ComponentNames.excluded.contains(uniqueId) && (uniqueId.isEmpty() || !this.components.containsKey(uniqueId) || this.components.get(uniqueId) == null)) {
            if ("fiam".equals(uniqueId)) {
                FiamConnector listItemBinding = new FiamConnector();
                component = listItemBinding;
                listItemBinding.callback = behavior;
                this.store.subscribe(new ComponentCallback(0, component));
                listItemBinding.registered = new HashSet();
            } else if ("clx".equals(uniqueId)) {
                component = new MultiTypeWrapper(this.store, behavior);
            } else {
                component = null;
            }
            if (component != null) {
                this.components.put(uniqueId, component);
                return new ThreadRepository(6);
            }
        }
        return null;
    }
}
