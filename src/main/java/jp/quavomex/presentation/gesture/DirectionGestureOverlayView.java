/*
 * Turns one finger stroke into a sequence of directions and matches it against action bindings
 * while it is drawn. onGestureStarted resets the per-gesture fields and reloads the candidate
 * bindings. onGesture repeatedly recognizes the newest slice of the stroke against four direction
 * templates and narrows the candidates on each direction change. onGestureEnded hands the recorded
 * directions to the panel's fragment and the action of a fully matched binding to the completion
 * listener. A label with an icon shows the action the directions so far would complete, and a
 * posted runnable gives haptic feedback for each accepted direction.
 */
package jp.quavomex.presentation.gesture;

import state.CandidateState;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionBinding;
import app.gesture.ui.GestureActionSet;
import app.gesture.ui.GestureCompleteListener;
import app.gesture.ui.GestureDirection;
import app.gesture.ui.GestureLayoutListener;
import app.gesture.ui.GestureRegisterFragment;
import app.gesture.ui.GestureSensitivity;
import app.gesture.ui.GestureSetting;
import app.gesture.ui.DirectionListener;
import app.gesture.ui.OverlayCompanion;

import app.ui.action.DirectionPanel;

import mapping.DirectionStringMapper;

import android.view.HapticFeedbackConstants;

import android.content.Context;
import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.gesture.GesturePoint;
import android.gesture.GestureStore;
import android.gesture.GestureStroke;
import android.gesture.Prediction;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.button.MaterialButton;

import jp.quavomex.shitaraba.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DirectionGestureOverlayView extends GestureOverlayView implements GestureOverlayView.OnGesturePerformedListener, GestureOverlayView.OnGestureListener {

    public static final OverlayCompanion Companion = new OverlayCompanion();

    /**
     * Receives the action of the binding the finished gesture matches exactly; while null, a match
     * is silently dropped.
     */
    public GestureCompleteListener gestureCompleteListener;

    /**
     * Must be a DirectionPanel, since every use casts it to one.
     */
    public DirectionListener directionListener;

    /**
     * Start of the window of stroke points used for the next recognition; reset to 0 when a
     * gesture starts.
     */
    public int strokeStartIndex;

    /**
     * Last accepted direction, null until the first; repeats of it are ignored, and a non-null
     * value at the end means at least one direction was recorded.
     */
    public GestureDirection lastDirection;

    /**
     * Set when the first direction is vertical or the window loses focus; onGesture then ignores
     * the rest of the stroke and onGestureEnded reports nothing, until onGestureStarted clears it.
     */
    public boolean gestureCancelled;

    /**
     * Directions accepted in the current gesture; onGesture stops processing once this exceeds 4.
     */
    public int directionCount;

    public GestureDirection pendingDirection;

    /**
     * Mirrors the last value given to setHandleGestureActions, which adds or removes this view as
     * its own listener.
     */
    public boolean handleGestureActions = true;

    /**
     * Starts with every GestureAction; candidateState is rebuilt from it at each gesture start.
     */
    public GestureActionSet gestureActions;

    /**
     * One template per direction, named after the GestureDirection constants so recognized names
     * convert back with valueOf.
     */
    public final GestureStore gestureStore;

    /**
     * When false the label is never made visible, though its text and icon are still updated.
     */
    public boolean visibleAction;

    /**
     * Bindings still consistent with the directions drawn so far, plus the step index of the next
     * direction to match.
     */
    public CandidateState candidateState;

    /**
     * Created on the constructing thread, so the haptic runnable runs on that thread's looper.
     */
    public final Handler handler;

    /**
     * Supplies minPoints, the stroke length below which onGesture does no recognition; VeryHigh
     * until setSetting replaces it.
     */
    public GestureSensitivity sensitivity;

    public final View feedbackView;

    public final TextView actionNameView;

    public final ImageView actionIconView;

    /**
     * Interception state as set up by the super constructor, kept so setHandleGestureActions can
     * restore it.
     */
    public final boolean defaultInterception;

    /**
     * Posted on each accepted direction and removed when the gesture ends; removing before each
     * post keeps at most one pending.
     */
    public final Runnable feedbackRunnable;

    public DirectionGestureOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        EnumSet<GestureAction> allOf = EnumSet.allOf(GestureAction.class);
        Intrinsics.checkNotNullExpressionValue(allOf, "allOf(...)");
        this.gestureActions = new GestureActionSet(allOf);

        GestureStore store = new GestureStore();
        store.addGesture("Left", GestureDirection.Left.gesture);
        store.addGesture("Up", GestureDirection.Up.gesture);
        store.addGesture("Right", GestureDirection.Right.gesture);
        store.addGesture("Down", GestureDirection.Down.gesture);
        store.setOrientationStyle(8);
        this.gestureStore = store;
        this.candidateState = this.gestureActions.loadSettings(context);
        this.visibleAction = true;
        this.handler = new Handler();
        this.sensitivity = GestureSensitivity.VeryHigh;
        // No fade delay and no drawn trail: the stroke is tracked only for recognition.
        setFadeOffset(0L);
        setGestureVisible(false);
        addOnGesturePerformedListener(this);
        addOnGestureListener(this);

        // Inflating attaches the label layout as a child, which calls onViewAdded while
        // feedbackView is still null.
        LayoutInflater.from(context).inflate(R.layout.gesture_overlay_label_left_top, this, true);
        View viewFindViewById = findViewById(R.id.gesture_feedback);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.feedbackView = viewFindViewById;
        viewFindViewById.getViewTreeObserver().addOnGlobalLayoutListener(new GestureLayoutListener(0, this));

        View viewFindViewById2 = this.feedbackView.findViewById(R.id.action_name);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.actionNameView = (TextView) viewFindViewById2;

        View viewFindViewById3 = this.feedbackView.findViewById(R.id.action_icon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.actionIconView = (ImageView) viewFindViewById3;

        this.defaultInterception = isEventsInterceptionEnabled();
        this.feedbackRunnable = () -> performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY); // guess: the body of the R8 lambda B0.e_2 case 4 is lost
    }

    public final void setDirectionListener(DirectionListener listener) {
        this.directionListener = listener;
    }

    public final void setGestureActions(GestureActionSet actions) {
        this.gestureActions = actions;
    }

    public final void setGestureCompleteListener(GestureCompleteListener listener) {
        this.gestureCompleteListener = listener;
    }

    /**
     * Does nothing when the value is unchanged, so repeated calls with true never register this
     * view twice.
     */
    public final void setHandleGestureActions(boolean enabled) {
        if (this.handleGestureActions != enabled) {
            this.handleGestureActions = enabled;
            // Intercepts events only if it did by default and gestures are being handled.
            setEventsInterceptionEnabled(this.defaultInterception && this.handleGestureActions);
            if (!this.handleGestureActions) {
                removeAllOnGesturePerformedListeners();
                removeAllOnGestureListeners();
            } else {
                addOnGesturePerformedListener(this);
                addOnGestureListener(this);
            }
        }
    }

    public final void setVisibleAction(boolean visible) {
        this.visibleAction = visible;
    }

    public final void setSetting(GestureSetting gestureSetting) {
        Intrinsics.checkNotNullParameter(gestureSetting, "gestureSetting");

        this.sensitivity = gestureSetting.sensitivity;
        setHandleGestureActions(gestureSetting.enabled);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        removeAllOnGesturePerformedListeners();
        removeAllOnGestureListeners();
    }

    @Override // android.gesture.GestureOverlayView.OnGesturePerformedListener
    public final void onGesturePerformed(GestureOverlayView gestureOverlayView, Gesture gesture) {
        Intrinsics.checkNotNullParameter(gestureOverlayView, "overlay");
        Intrinsics.checkNotNullParameter(gesture, "gesture");
    }

    @Override // android.gesture.GestureOverlayView.OnGestureListener
    public final void onGesture(GestureOverlayView overlay, MotionEvent motionEvent) {
        // Skips events once cancelled, while the stroke has fewer than the sensitivity's minPoints
        // points, and after more than four directions were accepted.
        if (!this.gestureCancelled && overlay.getCurrentStroke().size() >= this.sensitivity.minPoints && this.directionCount <= 4) {
            View feedbackView = this.feedbackView;
            // Losing window focus mid-stroke hides the label and cancels the whole gesture.
            if (!hasWindowFocus()) {
                feedbackView.setVisibility(8);
                this.gestureCancelled = true;
                return;
            }

            // Recognize only the part of the stroke drawn since the last direction change
            ArrayList<GesturePoint> currentStroke = overlay.getCurrentStroke();
            Gesture gesture = new Gesture();
            // Example: with 20 points and start 0, points 0 to 19 are recognized and the next
            // window starts at 17, so an event with 21 points recognizes points 17 to 20,
            // overlapping the last window by three.
            gesture.addStroke(new GestureStroke(new ArrayList<>(currentStroke.subList(this.strokeStartIndex, currentStroke.size()))));
            this.strokeStartIndex = overlay.getCurrentStroke().size() - 3;
            // Takes the top-scoring prediction, whose name is one of the four template names.
            Prediction prediction = this.gestureStore.recognize(gesture).get(0);
            String name = prediction.name;
            GestureDirection direction = GestureDirection.valueOf(name);

            // A gesture has to start with a horizontal direction
            if (this.lastDirection == null && (direction == GestureDirection.Up || direction == GestureDirection.Down)) {
                // Setting the flag rather than only returning makes every later event of this
                // stroke a no-op.
                this.gestureCancelled = true;
                return;
            }

            // A direction counts only if its score reaches that direction's minScore and it
            // differs from the last one, so drawing Left, Left, Up records Left then Up.
            if (!(prediction.score < direction.minScore) && direction != this.lastDirection) {
                this.lastDirection = direction;

                // Keep only the bindings whose next direction matches
                CandidateState state = this.candidateState;
                int step = state.step;
                HashSet<GestureActionBinding> matching = new HashSet<>();
                for (GestureActionBinding binding : (HashSet<GestureActionBinding>) state.candidates) {
                    List bindingDirections = (List) binding.directions;
                    // A binding survives only if it has a direction at index step equal to the new
                    // one; for bindings Left-Down and Left-Up, Down at step 1 keeps only
                    // Left-Down.
                    if (step > bindingDirections.size() - 1 || bindingDirections.get(step) != direction) {
                        continue;
                    }
                    matching.add(binding);
                }
                this.candidateState = new CandidateState(step + 1, matching, 2);

                DirectionListener directionListener = this.directionListener;
                if (directionListener != null) {
                    DirectionPanel directionPanel = (DirectionPanel) directionListener;
                    ArrayList<GestureDirection> directions = (ArrayList<GestureDirection>) directionPanel.directions;
                    // The panel shows at most four directions; a fifth accepted one still narrows
                    // the candidates but is not displayed.
                    if (directions.size() < 4) {
                        directions.add(direction);
                        // The button at the list's new last index gets this direction's icon.
                        MaterialButton button = (MaterialButton) ((List) directionPanel.buttons).get(directions.size() - 1);
                        button.setIcon(I1_2.k(button.getContext(), direction.iconRes));
                        button.setVisibility(0);
                    }
                }

                ImageView actionIconView = this.actionIconView;
                TextView actionNameView = this.actionNameView;
                if (!((HashSet) this.candidateState.candidates).isEmpty()) {
                    if (this.visibleAction) {
                        feedbackView.setVisibility(0);
                    }
                    CandidateState current = this.candidateState;
                    Iterator<GestureActionBinding> it = ((HashSet<GestureActionBinding>) current.candidates).iterator();
                    GestureActionBinding completed = null;
                    while (it.hasNext()) {
                        GestureActionBinding next = it.next();
                        // A binding is complete when its length equals the new step, meaning every
                        // direction it needs has been drawn.
                        if (((List) next.directions).size() == current.step) {
                            completed = next;
                            break;
                        }
                    }
                    if (completed != null) {
                        GestureAction action = completed.action;
                        actionNameView.setText(getContext().getString(action.labelRes));
                        actionIconView.setImageResource(action.iconRes);
                    } else {
                        actionNameView.setText((CharSequence) null);
                        actionIconView.setImageDrawable((Drawable) null);
                    }
                } else {
                    actionNameView.setText((CharSequence) null);
                    actionIconView.setImageDrawable((Drawable) null);
                }

                this.handler.removeCallbacks(this.feedbackRunnable);
                this.handler.post(this.feedbackRunnable);
                // The fifth accepted direction hides the label, and the entry check then stops
                // further recognition for this stroke.
                if (++this.directionCount > 4) {
                    feedbackView.setVisibility(8);
                }
            }
        }
    }

    @Override // android.gesture.GestureOverlayView.OnGestureListener
    public final void onGestureCancelled(GestureOverlayView overlay, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(overlay, "overlay");
        Intrinsics.checkNotNullParameter(motionEvent, "event");

        // Only hides the label; recorded directions and candidates stay until the next start.
        this.feedbackView.setVisibility(8);
    }

    @Override // android.gesture.GestureOverlayView.OnGestureListener
    public final void onGestureEnded(GestureOverlayView overlay, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(overlay, "overlay");
        Intrinsics.checkNotNullParameter(motionEvent, "event");

        this.feedbackView.setVisibility(8);
        this.handler.removeCallbacks(this.feedbackRunnable);

        // Nothing is reported if no direction was accepted or the gesture was cancelled.
        if (this.lastDirection != null && !this.gestureCancelled) {
            DirectionListener directionListener = this.directionListener;
            if (directionListener != null) {
                DirectionPanel directionPanel = (DirectionPanel) directionListener;
                // The fragment gets the recorded directions whether or not any binding matched.
                GestureRegisterFragment fragment = (GestureRegisterFragment) directionPanel.fragment;
                ArrayList<GestureDirection> directions = (ArrayList<GestureDirection>) directionPanel.directions;
                // Store the recorded directions as a comma-separated string
                fragment.gesture = O5.j_2.W(directions, ",", null, null, new DirectionStringMapper(6), 30);
            }

            // The action fires only for a binding whose length equals the matched step count:
            // after Left, Down, bindings Left-Down and Left-Down-Right leave only Left-Down
            // complete.
            if (!((HashSet) this.candidateState.candidates).isEmpty()) {
                CandidateState candidateState = this.candidateState;
                int step = candidateState.step;
                Iterator<GestureActionBinding> it = ((HashSet<GestureActionBinding>) candidateState.candidates).iterator();
                GestureActionBinding gestureActionBinding = null;
                while (it.hasNext()) {
                    GestureActionBinding next = it.next();
                    if (((List) next.directions).size() == step) {
                        gestureActionBinding = next;
                        break;
                    }
                }

                if (gestureActionBinding != null) {
                    GestureCompleteListener gestureCompleteListener = this.gestureCompleteListener;
                    if (gestureCompleteListener != null) {
                        gestureCompleteListener.onGestureComplete(gestureActionBinding.action);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override // android.gesture.GestureOverlayView.OnGestureListener
    public final void onGestureStarted(GestureOverlayView overlay, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(overlay, "overlay");
        Intrinsics.checkNotNullParameter(motionEvent, "event");

        // Resets the per-gesture state so each stroke is matched from scratch, with candidates
        // reloaded from the current gestureActions.
        this.strokeStartIndex = 0;
        this.directionCount = 0;
        this.lastDirection = null;
        this.actionNameView.setText((CharSequence) null);
        this.actionIconView.setImageDrawable((Drawable) null);
        this.feedbackView.setVisibility(8);
        GestureActionSet gestureActionSet = this.gestureActions;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.candidateState = gestureActionSet.loadSettings(context);
        this.gestureCancelled = false;
        DirectionListener directionListener = this.directionListener;
        if (directionListener != null) {
            DirectionPanel directionPanel = (DirectionPanel) directionListener;
            ArrayList<GestureDirection> directions = (ArrayList<GestureDirection>) directionPanel.directions;
            GestureDirection[] gestureDirectionArrValues = GestureDirection.values();
            // Removes the recorded directions from the panel and hides its buttons before the new
            // stroke adds any.
            directions.removeAll(O5.j_2.m0(O5.k_2.A(Arrays.copyOf(gestureDirectionArrValues, gestureDirectionArrValues.length))));
            GestureRegisterFragment.hideButtons((List) directionPanel.buttons);
        }
        this.pendingDirection = null;
    }

    @Override // android.view.ViewGroup
    public final void onViewAdded(View view) {
        Intrinsics.checkNotNullParameter(view, "child");

        super.onViewAdded(view);
        View view2 = this.feedbackView;
        // feedbackView is still null while the constructor's inflate adds it; any other child
        // added later is placed beneath the label.
        if (view2 == null || view == view2) {
            return;
        }
        view2.bringToFront();
    }
}
