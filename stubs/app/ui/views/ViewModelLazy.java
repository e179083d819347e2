// Stand-in: A4.b_2 under another name this app's code calls it by: androidx.lifecycle.ViewModelLazy (4 arguments),
// okhttp3.Request.Builder (no arguments) and a view binding (int argument; the thread screen's views in the named fields).
package app.ui.views;

public class ViewModelLazy extends A4.b_2 {
    /** Thread screen binding: the gesture overlay, drawer layout, navigation view, toolbar and title. */
    public Object gestureOverlay;
    public Object drawerLayout;
    public Object navigationView;
    public Object toolbar;
    public Object titleView;

    public ViewModelLazy(Object viewModelClass, Object storeProducer, Object factoryProducer, Object extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public ViewModelLazy() {
        super();
    }

    public ViewModelLazy(int kind) {
        super(kind);
    }
}
