// View binding of the board dialog: the root and the nine views that BoardDialogFragment looks up.
package A4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Unlike a generated view binding, it has no getRoot, inflate or bind methods; callers read
 * rootView and the view fields directly.
 */
public final class ActivityBinding {
    public final ConstraintLayout rootView;
    public final View titleText;
    public final View nameText;
    public final View firstButton;
    public final View secondButton;
    public final View thirdButton;
    public final View fourthButton;
    public final View fifthButton;
    public final View ratingBar;
    public final View sixthButton;

    public ActivityBinding(ConstraintLayout rootView, View titleText, View nameText, View firstButton, View secondButton,
            View thirdButton, View fourthButton, View fifthButton, View ratingBar, View sixthButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.nameText = nameText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.ratingBar = ratingBar;
        this.sixthButton = sixthButton;
    }
}
