/*
 * View binding for a list item row. Each of the two factory methods inflates its own layout
 * resource. It then finds a title TextView and a thumbnail wrapper View by id and wraps them with
 * the ConstraintLayout root. Lookups run in a fixed order. The first one that fails breaks out of
 * the labeled block and throws NullPointerException naming that id's resource. The two
 * constructors differ only in parameter order, and the argument types pick which one runs.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.CoroutineAwait;

public final class ListItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View thumbWrapper;

  @NonNull
  public final TextView title;

  /**
   * Takes the wrapper before the title; inflateAlternate uses this order.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View thumbWrapper,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.thumbWrapper = thumbWrapper;
    this.title = title;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the caller must add
    // the view itself.
    View rootView = inflater.inflate(2131558530, parent, false);
    int id;
    missingId: {
      // The id is set before each lookup so that, on failure, the exception names the view that
      // was not found.
      id = 2131362366;
      TextView title = (TextView) CoroutineAwait.findChildViewById(rootView, 2131362366);
      if (title == null) {
        break missingId;
      }

      id = 2131362484;
      View thumbWrapper = CoroutineAwait.findChildViewById(rootView, 2131362484);
      if (thumbWrapper == null) {
        break missingId;
      }

      // Passing the TextView first resolves to the title-first constructor, and the root is cast
      // to ConstraintLayout.
      return new ListItemBinding((ConstraintLayout) rootView, title, thumbWrapper);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemBinding inflateAlternate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Same steps as inflate, but with a different layout and title id, and the wrapper is looked
    // up before the title.
    View rootView = inflater.inflate(2131558538, parent, false);
    int id;
    missingId: {
      id = 2131362484;
      View thumbWrapper = CoroutineAwait.findChildViewById(rootView, 2131362484);
      if (thumbWrapper == null) {
        break missingId;
      }

      id = 2131362643;
      TextView title = (TextView) CoroutineAwait.findChildViewById(rootView, 2131362643);
      if (title == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, thumbWrapper, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Title-first overload; both constructors fill the same three fields.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull View thumbWrapper) {
    this.rootView = rootView;
    this.title = title;
    this.thumbWrapper = thumbWrapper;
  }
}
