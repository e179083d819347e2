package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Guess: the view binding of the email, host and name dialogs (a text and three buttons on a
 * ConstraintLayout); their layout has the shape of the BE dialog's, so it is inflated from that.
 */
public final class ViewModelLazy implements ViewBinding {
    public final View rootView;
    public final View firstButton;
    public final View secondButton;
    public final View thirdButton;
    public final View textView;

    public ViewModelLazy(View rootView, View firstButton, View secondButton, View thirdButton, View textView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.textView = textView;
    }

    public static ViewModelLazy inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131558467, null, false);
        return new ViewModelLazy(view, view.findViewById(2131362021), view.findViewById(2131362102), view.findViewById(2131362424), view.findViewById(2131362688));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
