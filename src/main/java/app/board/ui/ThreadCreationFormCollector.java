/*
 * Collects three streams for a ThreadCreationFormFragment, with the kind given at construction
 * choosing which. Kind 0 takes a list of image Uris and rebuilds the thumbnail views. Kind 1 takes
 * a PostFormState and copies its fields into the inputs. Any other kind takes a ThreadFormEvent
 * and either navigates or reports an error, then sets the view model's errorFlow back to null.
 * Every branch dereferences fragment.binding, so the binding must be set while collection runs.
 */
package app.board.ui;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.flow.AppUtilKt;
import app.image.AppComponentCompanion;
import app.ui2.ActionDispatcher;
import app.ui.MessageDialogFactory;
import app.ui.views.WriteFormBinding;
import colorpicker.ThumbnailView;
import jp.quavomex.ui.board.ThreadCreationFormFragment;
import jp.quavomex.ui.widget.AutoResizeEditText;

import kotlin.NoWhenBranchMatchedException;

public final class ThreadCreationFormCollector implements p6.j_2 {

    public final int kind;

    public final ThreadCreationFormFragment fragment;

    public ThreadCreationFormCollector(ThreadCreationFormFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object obj, R5.c_2 continuation) {
        ThreadCreationFormFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    ArrayList urlList = (ArrayList) obj;
                    WriteFormBinding binding = fragment.binding;
                    b6.i.b(binding);
                    // The old ids must be read before setReferencedIds below replaces them. If
                    // they were read afterwards, the previous thumbnails could no longer be found
                    // and would stay in contentLayout.
                    int[] referencedIds = binding.tagFlow.getReferencedIds();
                    // Drop the thumbnails added for the previous list
                    for (int id : referencedIds) {
                        WriteFormBinding layoutBinding = fragment.binding;
                        b6.i.b(layoutBinding);
                        ViewGroup contentLayout = layoutBinding.contentLayout;
                        WriteFormBinding viewBinding = fragment.binding;
                        b6.i.b(viewBinding);
                        contentLayout.removeView(viewBinding.contentLayout.findViewById(id));
                    }
                    ArrayList arrayList = new ArrayList();
                    Iterator it = urlList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Uri url = (Uri) next;
                        // Each Uri gets its own ThumbnailView with a freshly generated id. Its
                        // image comes from the app component for the fragment's context, and its
                        // listener is an ActionDispatcher of kind 5 on this fragment.
                        ThumbnailView thumbnailView = new ThumbnailView(fragment.Y());
                        thumbnailView.setId(View.generateViewId());
                        Context context = fragment.Y();
                        thumbnailView.setImageSource(AppComponentCompanion.getInstance(context).getImageSource(url));
                        thumbnailView.setListener(new ActionDispatcher(5, fragment));
                        // Ids are collected so tagFlow references exactly the views added in this
                        // pass. For example, a list of two Uris leaves two ids, and none of the
                        // old ones remain.
                        arrayList.add(Integer.valueOf(thumbnailView.getId()));
                        WriteFormBinding addBinding = fragment.binding;
                        b6.i.b(addBinding);
                        addBinding.contentLayout.addView(thumbnailView);
                    }
                    WriteFormBinding flowBinding = fragment.binding;
                    b6.i.b(flowBinding);
                    // An empty list leaves no thumbnails and an empty id array, so the next update
                    // has nothing to remove.
                    flowBinding.tagFlow.setReferencedIds(O5.j_2.h0(arrayList));
                    return N5.w_2.a;
                }
            case 1:
                {
                    PostFormState threadFormState = (PostFormState) obj;
                    WriteFormBinding binding = fragment.binding;
                    b6.i.b(binding);
                    TextInputEditText mailInput = binding.mailInput;
                    AutoResizeEditText bodyInput = binding.bodyInput;
                    TextInputEditText titleInput = binding.titleInput;
                    String name = threadFormState.name;
                    String nameHint = threadFormState.nameHint;
                    String body = threadFormState.message;
                    String title = threadFormState.title;
                    String mail = threadFormState.mail;
                    TextInputEditText nameInput = binding.nameInput;
                    Editable nameText = nameInput.getText();
                    // Each input is written only when the state differs from its current text,
                    // because setText fires any attached TextWatcher and resets the cursor. A
                    // matching value leaves both the field and its caret untouched.
                    if (!b6.i.a(name, nameText != null ? nameText.toString() : null)) {
                        nameInput.setText(threadFormState.name);
                    }
                    Editable mailText = mailInput.getText();
                    if (!b6.i.a(mail, mailText != null ? mailText.toString() : null)) {
                        mailInput.setText(mail);
                    }
                    Editable titleText = titleInput.getText();
                    if (!b6.i.a(title, titleText != null ? titleText.toString() : null)) {
                        // setText puts the caret at the start, so for title and body it is moved
                        // to the end of the new text, or to 0 when getText is null.
                        titleInput.setText(title);
                        Editable text = titleInput.getText();
                        titleInput.setSelection(text != null ? text.length() : 0);
                    }
                    Editable bodyText = bodyInput.getText();
                    if (!b6.i.a(body, bodyText != null ? bodyText.toString() : null)) {
                        bodyInput.setText(body);
                        Editable text = bodyInput.getText();
                        bodyInput.setSelection(text != null ? text.length() : 0);
                    }
                    // A null nameHint keeps whatever hint the name input already shows.
                    if (nameHint != null) {
                        CharSequence hint = nameInput.getHint();
                        if (!b6.i.a(nameHint, hint != null ? hint.toString() : null)) {
                            nameInput.setHint(nameHint);
                        }
                    }
                    return N5.w_2.a;
                }
            default:
                {
                    ThreadFormEvent threadFormEvent = (ThreadFormEvent) obj;
                    if (threadFormEvent instanceof WriteAction) {
                        WriteAction event = (WriteAction) threadFormEvent;
                        String boardURL = event.boardURL.getBoardUrl();
                        String title = event.title;
                        String name = event.name;
                        String mail = event.email;
                        String message = event.message;
                        // A WriteAction navigates with ThreadCreationDialogDirections built from
                        // the event's board URL string, title, name, email and message.
                        AppUtilKt.navigateFragment(fragment, new ThreadCreationDialogDirections(boardURL, title, name, mail, message));
                    } else if (threadFormEvent instanceof ThreadFormTitleErrorEvent) {
                        // A title error moves focus to the title input and shows a message dialog
                        // with string 2131951993 through the fragment's l().
                        WriteFormBinding binding = fragment.binding;
                        b6.i.b(binding);
                        binding.titleInput.requestFocus();
                        String errorMessage = fragment.r(2131951993);
                        MessageDialogFactory.newInstance(null, errorMessage).m0(fragment.l(), null);
                    } else {
                        // ThreadEventType is handled as the body error, with its own string. Any
                        // other ThreadFormEvent subtype reaches NoWhenBranchMatchedException.
                        if (!(threadFormEvent instanceof ThreadEventType)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        WriteFormBinding binding = fragment.binding;
                        b6.i.b(binding);
                        binding.bodyInput.requestFocus();
                        String errorMessage = fragment.r(2131951992);
                        MessageDialogFactory.newInstance(null, errorMessage).m0(fragment.l(), null);
                    }
                    // Mark the event as handled
                    p6.k0_2 errorFlow = fragment.getViewModel().errorFlow;
                    Object expected;
                    // Reads errorFlow with i() and retries h(expected, null), reading afresh each
                    // time, until h returns true.
                    do {
                        expected = errorFlow.i();
                    } while (!errorFlow.h(expected, null));
                    return N5.w_2.a;
                }
        }
    }
}
