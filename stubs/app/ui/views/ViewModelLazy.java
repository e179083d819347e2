// Stand-in: A4.b_2 under another name this app's code calls it by: androidx.lifecycle.ViewModelLazy (4 arguments),
// okhttp3.Request.Builder (no arguments) and a view binding (int argument; the thread screen's views in the named fields).
// Guess: it is also the binding of the email, host and name dialogs (a text and three buttons), whose layout has the shape
// of the BE dialog's, so it is inflated from that.
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;

public class ViewModelLazy extends A4.b_2 implements androidx.viewbinding.ViewBinding {
    /** Thread screen binding: the gesture overlay, drawer layout, navigation view, toolbar and title. */
    public Object gestureOverlay;
    public Object drawerLayout;
    public Object navigationView;
    public Object toolbar;
    public Object titleView;

    /** Email, host and name dialogs' binding. */
    public View rootView;
    public View firstButton;
    public View secondButton;
    public View thirdButton;
    public View textView;

    public static ViewModelLazy inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131558467, null, false);
        ViewModelLazy binding = new ViewModelLazy(0);
        binding.rootView = view;
        binding.firstButton = view.findViewById(2131362021);
        binding.secondButton = view.findViewById(2131362102);
        binding.thirdButton = view.findViewById(2131362424);
        binding.textView = view.findViewById(2131362688);
        return binding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public ViewModelLazy(Object viewModelClass, Object storeProducer, Object factoryProducer, Object extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public ViewModelLazy() {
        super();
    }

    public ViewModelLazy(int kind) {
        super(kind);
    }

    /** The ComponentContainer role: get(Qualified), as Firebase's component factories call it. */
    public final Object resolve(Object qualified) {
        return f(qualified);
    }
}
