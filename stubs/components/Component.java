// Stand-in: com.google.firebase.components.ComponentFactory, under the name this app's code implements it by: it
// makes a component's instance from the container.
package components;

import app.ui.views.ViewModelLazy;

public interface Component {
    Object provide(ViewModelLazy container);
}
