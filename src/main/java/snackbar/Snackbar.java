package snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.shared.BoardBinding;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBarState;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Short message bar attached to the nearest suitable parent of a given view.
 */
public final class Snackbar extends BaseTransientBottomBar<Snackbar> {

  public final AccessibilityManager accessibilityManager;
  /**
   * The two theme attributes checked together by inflatesSnackbarActionButtonStyle, read there at
   * indices 0 and 1.
   */
  public static final int[] SNACKBAR_BUTTON_STYLE_ATTR = new int[] { 2130969485, 2130969487 };
  /**
   * Adds the controls flag to the timeout request on API 29+, and on older APIs lets touch
   * exploration force -2.
   */
  public boolean hasAction;
  public final ManagerCallback managerCallback;

  public Snackbar(
          Context context,
          ViewGroup parent,
          SnackbarContentLayout content,
          SnackbarContentLayout snackbarContentLayout) {
    super(context, parent, content, snackbarContentLayout);
    // Read by updateDuration to adapt the timeout to the user's accessibility settings.
    accessibilityManager =
            (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    managerCallback = BaseTransientBottomBarState.managerCallback(this);
  }

  // The alternative layout is only used when both theme attributes resolve.
  private static boolean inflatesSnackbarActionButtonStyle(Context contextThemeWrapper) {
    TypedArray attributes = contextThemeWrapper.obtainStyledAttributes(SNACKBAR_BUTTON_STYLE_ATTR);
    int snackbarButtonStyleResId = attributes.getResourceId(0, -1);
    int snackbarActionButtonDefaultStyle = attributes.getResourceId(1, -1);
    attributes.recycle();
    return snackbarButtonStyleResId != -1 && snackbarActionButtonDefaultStyle != -1;
  }

  @NonNull
  public static Snackbar make(@NonNull View view, @NonNull CharSequence text, int duration) {
    ViewGroup parent = null;
    View v = view;
    // Walks from the view up to the root. A CoordinatorLayout or the android.R.id.content frame
    // ends the walk; any other FrameLayout is kept as a fallback, and a higher one replaces a
    // lower one.
    do {
      if (v instanceof CoordinatorLayout) {
        // We've found a CoordinatorLayout, use it
        parent = (ViewGroup) v;
        break;
      } else if (v instanceof FrameLayout) {
        if (v.getId() == android.R.id.content) {
          // If we've hit the decor content view, then we didn't find a CoL in the
          // hierarchy, so use it.
          parent = (ViewGroup) v;
          break;
        }

        // It's not the content view but we'll use it as our fallback
        parent = (ViewGroup) v;
      }

      if (v != null) {
        // Else, we will loop and crawl up the view hierarchy and try to find a parent
        final ViewParent p = v.getParent();
        v = p instanceof View ? (View) p : null;
      }
    } while (v != null);

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    if (parent == null) {
      // Reached only when no FrameLayout or CoordinatorLayout lies between the view and the root.
      throw new IllegalArgumentException(
              "No suitable parent found from the given view. Please provide a valid view.");
    }

    final Context context = parent.getContext();

    final LayoutInflater inflater = LayoutInflater.from(context);

    // Now we'll create our Snackbar UI
    final SnackbarContentLayout content;

    // Inflated against the parent for its layout params, but not attached to it.
    content = (SnackbarContentLayout)
            inflater.inflate(
                    inflatesSnackbarActionButtonStyle(context)
                            ? 2131558576
                            : 2131558454,
                    parent,
                    false);

    final Snackbar snackbar = new Snackbar(context, parent, content, content);
    // The text goes to the message view of the first child of the snackbar's view.
    SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.view.getChildAt(0);
    TextView textView = contentLayout.getMessageView();
    textView.setText(text);
    snackbar.setDuration(duration);

    return snackbar;
  }

  public final void updateDuration() {
    BoardBinding manager = BoardBinding.getInstance();
    AccessibilityManager accessibilityManager = this.accessibilityManager;
    // A duration of -2 is never changed here.
    int e = super.getDuration();
    if (e != -2) {
      if (Build.VERSION.SDK_INT >= 29) {
        // Icons and text, plus controls when the snackbar has an action.
        e = accessibilityManager.getRecommendedTimeoutMillis(e, (this.hasAction ? 4 : 0) | 3);
      } else if (this.hasAction && accessibilityManager.isTouchExplorationEnabled()) {
        // Before API 29, an action combined with touch exploration turns any other duration into
        // -2.
        e = -2;
      }
    }
    ManagerCallback callback = this.managerCallback;
    synchronized (manager.lock) {
      if (!manager.isCurrent(callback)) {
        // Not current: update the queued record if it belongs to this callback, otherwise replace
        // the queue with a new record.
        SnackbarRecord next = (SnackbarRecord) manager.next;
        if (next != null && next.snackbarRef.get() == callback) {
          ((SnackbarRecord) manager.next).duration = e;
        } else {
          manager.next = new SnackbarRecord(e, callback);
        }
        SnackbarRecord current = (SnackbarRecord) manager.current;
        // With nothing current, or a current record that cannot be cancelled, the next record is
        // shown straight away.
        if (current == null || !manager.cancel(current, 4)) {
          manager.current = null;
          manager.showNext();
        }
      } else {
        SnackbarRecord current = (SnackbarRecord) manager.current;
        current.duration = e;
        ((Handler) manager.handler).removeCallbacksAndMessages(current);
        manager.scheduleTimeout((SnackbarRecord) manager.current);
      }
    }
  }
}
