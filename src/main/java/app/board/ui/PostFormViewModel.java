/*
 * Backs a post form for one board. The constructor reads the required boardURL, title and message
 * arguments from saved state, parses the board URL, and sets up two state flows: one for the form
 * fields and one for an error. The field setters replace the form state through a read-and-retry
 * loop. saveForm writes the current fields into a SharedPreferences file kept per board.
 * formStateView and errorView wrap those two flows for readers outside the class.
 */
package app.board.ui;

import android.content.SharedPreferences;

import java.util.UUID;

import app.bbs.url.BoardUrlParser;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import app.navigation.NavigationHistory;
import outline.Outlines;
import app.board.data.BoardFetcher2;
import app.board.data.ContextHolder;
import app.board.data.AppPreferences;

public final class PostFormViewModel extends r0.h0_2 {
  /**
   * Read once in the constructor, so a later change to that preference is not seen by this
   * instance.
   */
  public final boolean showPostButtonInBottom;
  public final UUID uuid;
  public final p6.k0_2 formStateFlow;
  public final app.flow.coroutines.V_2 formStateView;
  public final p6.k0_2 errorFlow;
  public final app.flow.coroutines.V_2 errorView;
  public final ContextHolder boardRepository;
  public final AppPreferences settingsRepository;
  public final BoardFetcher2 boardFetcher;
  public final NavigationHistory navigationManager;
  /**
   * Holds the three arguments as read; title and message may be null because only their presence
   * is checked.
   */
  public final PostFormArgs formState;
  public final BoardURL boardURL;
  public PostFormViewModel(final ContextHolder boardRepository, final AppPreferences settingsRepository, final BoardFetcher2 boardFetcher, final NavigationHistory navigationManager, final r0.Z_2 savedStateHandle) {
    super();
    this.boardRepository = boardRepository;
    this.settingsRepository = settingsRepository;
    this.boardFetcher = boardFetcher;
    this.navigationManager = navigationManager;
    // Arguments are checked in the order boardURL, title, message, and the first absent key throws
    // IllegalArgumentException. A null boardURL throws at the end of the constructor, before title
    // is looked at.
    final boolean hasBoardURL = savedStateHandle.a("boardURL");
    if (!hasBoardURL) {
      throw new IllegalArgumentException("Required argument \"boardURL\" is missing and does not have an android:defaultValue");
    }
    final String boardUrlString = (String) savedStateHandle.b("boardURL");
    if (boardUrlString != null) {
      final boolean hasTitle = savedStateHandle.a("title");
      if (!hasTitle) {
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
      }
      final String title = (String) savedStateHandle.b("title");
      final boolean hasMessage = savedStateHandle.a("message");
      if (!hasMessage) {
        throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
      }
      final String message = (String) savedStateHandle.b("message");
      this.formState = new PostFormArgs(boardUrlString, title, message);
      this.boardURL = BoardUrlParser.parseBoardUrl(boardUrlString);
      // Taken from the navigation history's current entry when the view model is constructed.
      this.uuid = navigationManager.getCurrentEntryId();
      final SharedPreferences prefs = settingsRepository.prefs;
      this.showPostButtonInBottom = Outlines.readBoolean(settingsRepository.context, 2131034129, prefs, "show_post_button_in_bottom");
      final p6.k0_2 formStateFlow = p6.a0_2.c(new PostFormState("", "", "", "", null, false));
      this.formStateFlow = formStateFlow;
      this.formStateView = new app.flow.coroutines.V_2(formStateFlow);
      final p6.k0_2 errorFlow = p6.a0_2.c(null);
      this.errorFlow = errorFlow;
      this.errorView = new app.flow.coroutines.V_2(errorFlow);
      return;
    }
    throw new IllegalArgumentException("Argument \"boardURL\" is marked as non-null but was passed a null value");
  }
  public final void saveForm() {
    final p6.k0_2 formStateFlow = this.formStateFlow;
    final String name = ((PostFormState) formStateFlow.i()).name;
    final String mail = ((PostFormState) formStateFlow.i()).mail;
    final String title = ((PostFormState) formStateFlow.i()).title;
    final String message = ((PostFormState) formStateFlow.i()).message;
    final ContextHolder boardRepository = this.boardRepository;
    final BoardURL boardURL = this.boardURL;
    // Each board gets its own preferences file, named by its BoardID key and opened with mode 0
    // (private), so values saved for one board are kept apart from every other board's.
    final SharedPreferences prefs = boardRepository.context.getSharedPreferences(boardURL.toBoardID().getKey(), 0);
    b6.i.b(prefs);
    final SharedPreferences.Editor edit = prefs.edit();
    // An empty field removes its key rather than storing an empty string, so a reader finds the
    // key absent. For example, a blank mail clears a previously saved formMail.
    if (name.length() > 0) {
      edit.putString("formName", name);
    }
    else {
      edit.remove("formName");
    }
    if (mail.length() > 0) {
      edit.putString("formMail", mail);
    }
    else {
      edit.remove("formMail");
    }
    if (title.length() > 0) {
      edit.putString("formTitle", title);
    }
    else {
      edit.remove("formTitle");
    }
    if (message.length() > 0) {
      edit.putString("fromMessage", message);
    }
    else {
      edit.remove("fromMessage");
    }
    // apply queues the write asynchronously instead of blocking the caller as commit would.
    edit.apply();
  }
  /**
   * Reads the current state and builds a copy carrying the new mail. The loop repeats with a fresh
   * read whenever h returns false, so each attempt builds its copy from the latest value read.
   */
  public final void setFormMail(final String mail) {
    while (true) {
      final p6.k0_2 formStateFlow = this.formStateFlow;
      final Object value = formStateFlow.i();
      if (formStateFlow.h(value, PostFormState.copy((PostFormState) value, null, mail, null, null, null, 61))) {
        return;
      }
    }
  }
  /**
   * Same loop as setFormMail, but passes the name in the copy's first field slot instead of the
   * second.
   */
  public final void setFormName(final String name) {
    while (true) {
      final p6.k0_2 formStateFlow = this.formStateFlow;
      final Object value = formStateFlow.i();
      if (formStateFlow.h(value, PostFormState.copy((PostFormState) value, name, null, null, null, null, 62))) {
        return;
      }
    }
  }
}
