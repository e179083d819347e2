/*
 * View binding for the write form. inflate inflates the form layout and checks each required child
 * by id in ascending id order. It stores fifteen of those children, plus the root, in final
 * fields. Three lookups are required to exist but are not kept. The first view that cannot be
 * found ends the search and raises NullPointerException naming its resource, so a binding is only
 * ever built with every required view present.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.CoroutineAwait;
import jp.quavomex.ui.widget.AutoResizeEditText;

public final class WriteFormBinding {
  /**
   * The inflated root itself, cast rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextInputLayout mailLayout;

  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialButton previewButton;

  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText mailInput;

  /**
   * The body field is an AutoResizeEditText, unlike the other inputs, which are TextInputEditText.
   */
  @NonNull
  public final AutoResizeEditText bodyInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText titleInput;

  /**
   * Parameter order differs from field declaration order; inflate passes the views positionally,
   * so any new view must be added in both places in matching positions.
   */
  public WriteFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addButton,
      @NonNull ConstraintLayout contentLayout, @NonNull TextInputLayout mailLayout,
      @NonNull TextInputEditText mailInput, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton clearButton, @NonNull AutoResizeEditText bodyInput,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
      @NonNull MaterialButton okButton, @NonNull Flow tagFlow,
      @NonNull TextInputEditText titleInput, @NonNull TextInputLayout titleLayout,
      @NonNull MaterialButton previewButton, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.contentLayout = contentLayout;
    this.mailLayout = mailLayout;
    this.mailInput = mailInput;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.bodyInput = bodyInput;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.okButton = okButton;
    this.tagFlow = tagFlow;
    this.titleInput = titleInput;
    this.titleLayout = titleLayout;
    this.previewButton = previewButton;
    this.submitButton = submitButton;
  }

  @NonNull
  public static WriteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the parent only provides layout parameters and the caller must
    // attach the returned root.
    View rootView = inflater.inflate(2131558524, parent, false);
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, which
    // the code after the block uses for the message.
    missingId: {
      // The id is assigned before each lookup; for example, if only the title input is absent,
      // every earlier check passes and the message names the resource for 2131362688.
      id = 2131361816;
      MaterialButton addButton = (MaterialButton) CoroutineAwait.findChildViewById(rootView, 2131361816);
      if (addButton == null) {
        break missingId;
      }

      // required by the layout but not kept in a field
      id = 2131362036;
      if ((ConstraintLayout) CoroutineAwait.findChildViewById(rootView, 2131362036) == null) {
        break missingId;
      }

      id = 2131362090;
      ConstraintLayout contentLayout = (ConstraintLayout) CoroutineAwait.findChildViewById(rootView, 2131362090);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362178;
      TextInputLayout mailLayout = (TextInputLayout) CoroutineAwait.findChildViewById(rootView, 2131362178);
      if (mailLayout == null) {
        break missingId;
      }

      id = 2131362192;
      TextInputEditText mailInput = (TextInputEditText) CoroutineAwait.findChildViewById(rootView, 2131362192);
      if (mailInput == null) {
        break missingId;
      }

      id = 2131362252;
      MaterialButton cancelButton = (MaterialButton) CoroutineAwait.findChildViewById(rootView, 2131362252);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362324;
      MaterialButton clearButton = (MaterialButton) CoroutineAwait.findChildViewById(rootView, 2131362324);
      if (clearButton == null) {
        break missingId;
      }

      id = 2131362325;
      AutoResizeEditText bodyInput = (AutoResizeEditText) CoroutineAwait.findChildViewById(rootView, 2131362325);
      if (bodyInput == null) {
        break missingId;
      }

      id = 2131362326;
      // The body's layout must be present for inflation to succeed, though only the body input is
      // passed into the binding.
      TextInputLayout bodyLayout = (TextInputLayout) CoroutineAwait.findChildViewById(rootView, 2131362326);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131362366;
      TextInputEditText nameInput = (TextInputEditText) CoroutineAwait.findChildViewById(rootView, 2131362366);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131362368;
      TextInputLayout nameLayout = (TextInputLayout) CoroutineAwait.findChildViewById(rootView, 2131362368);
      if (nameLayout == null) {
        break missingId;
      }

      id = 2131362501;
      MaterialButton okButton = (MaterialButton) CoroutineAwait.findChildViewById(rootView, 2131362501);
      if (okButton == null) {
        break missingId;
      }

      // required by the layout but not kept in a field
      id = 2131362532;
      if ((ScrollView) CoroutineAwait.findChildViewById(rootView, 2131362532) == null) {
        break missingId;
      }

      id = 2131362686;
      Flow tagFlow = (Flow) CoroutineAwait.findChildViewById(rootView, 2131362686);
      if (tagFlow == null) {
        break missingId;
      }

      id = 2131362688;
      TextInputEditText titleInput = (TextInputEditText) CoroutineAwait.findChildViewById(rootView, 2131362688);
      if (titleInput == null) {
        break missingId;
      }

      id = 2131362690;
      TextInputLayout titleLayout = (TextInputLayout) CoroutineAwait.findChildViewById(rootView, 2131362690);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131362694;
      MaterialButton previewButton = (MaterialButton) CoroutineAwait.findChildViewById(rootView, 2131362694);
      if (previewButton == null) {
        break missingId;
      }

      id = 2131362748;
      MaterialButton submitButton = (MaterialButton) CoroutineAwait.findChildViewById(rootView, 2131362748);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root type fails
      // with ClassCastException rather than NullPointerException.
      return new WriteFormBinding((ConstraintLayout) rootView, addButton, contentLayout,
          mailLayout, mailInput, cancelButton, clearButton, bodyInput, nameInput, nameLayout,
          okButton, tagFlow, titleInput, titleLayout, previewButton, submitButton);
    }
    // getResourceName gives the full resource name for the failing id, so the exception identifies
    // the view without decoding the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
