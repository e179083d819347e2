// Stand-in: dagger.hilt.internal.GeneratedComponentManager, under the name this app's code calls it by;
// generatedComponent() is d().
package L3;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
