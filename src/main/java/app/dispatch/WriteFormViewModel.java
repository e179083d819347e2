/*
 * View model for the response write form. At construction it reads the thread URL and reply number
 * from the saved state, records the current navigation entry id, and reads the bottom post-button
 * preference once. The poster name lives in nameFlow, which LoadNoNameSettingCoroutine fills from
 * the board's settings and which readers see only through the read-only nameState.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

import app.board.data.AppPreferences;
import app.board.data.BoardFetcher2;


import app.flow.coroutines.MutableStateFlow;
import app.flow.coroutines.ReadOnlyStateFlow;

import app.navigation.NavigationHistory;

import app.strings.BundleStringFormatter;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import androidx.lifecycle.SavedStateHandle;
import r0.ViewModel;

public final class WriteFormViewModel extends ViewModel {
    public final BoardFetcher2 boardRepository;
    public final ReadOnlyStateFlow nameState;
    public final NavigationHistory navigationManager;
    public final ResponseWriteFormFragmentArgs args;
    public final UUID sessionId;
    public final AppPreferences prefsHolder;
    public final boolean showPostButton;
    public final MutableStateFlow nameFlow;

    public WriteFormViewModel(BoardFetcher2 boardRepository, AppPreferences prefsHolder, NavigationHistory navigationManager, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(navigationManager, "navigationManager");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.boardRepository = boardRepository;
        this.prefsHolder = prefsHolder;
        this.navigationManager = navigationManager;
        // Taken once here, so it identifies the navigation entry that was current when this view
        // model was created, not a later one.
        this.sessionId = navigationManager.getCurrentEntryId();
        ResponseWriteFormFragmentArgs.Companion.getClass();
        // Same checks as ResponseWriteFormFragmentArgs.fromBundle: threadURL must be present and
        // non-null, and replyNumber must be present but may hold null. Any failure throws from the
        // constructor, so no view model is created.
        if (!savedStateHandle.contains("threadURL")) {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ThreadURL threadURL = (ThreadURL) savedStateHandle.get("threadURL");
        if (threadURL == null) {
            throw new IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value");
        }
        if (!savedStateHandle.contains("replyNumber")) {
            throw new IllegalArgumentException("Required argument \"replyNumber\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ResponseNumber.class) && !Serializable.class.isAssignableFrom(ResponseNumber.class)) {
            throw new UnsupportedOperationException(ResponseNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        this.args = new ResponseWriteFormFragmentArgs(threadURL, (ResponseNumber) savedStateHandle.get("replyNumber"));
        SharedPreferences sharedPreferences = prefsHolder.prefs;
        // The preference is read once, so changing it later does not update showPostButton for
        // this instance.
        this.showPostButton = BundleStringFormatter.readBoolean(prefsHolder.context, 2131034129, sharedPreferences, "show_post_button_in_bottom");
        MutableStateFlow StateFlow = p6.a0_2.c(null);
        this.nameFlow = StateFlow;
        // nameState wraps the same flow object as nameFlow, so updates to nameFlow are what its
        // readers see.
        this.nameState = new ReadOnlyStateFlow(StateFlow);
    }

    /** The toolbar's post button is hidden (MenuHandler 3) while the post button is shown at the bottom. */
    public final boolean isPreviewMode() {
        // Returns the value captured at construction.
        return showPostButton;
    }
}
