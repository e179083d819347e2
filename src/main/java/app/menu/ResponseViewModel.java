/*
 * Reads the screen's navigation arguments from SavedStateHandle once, at construction, and stores
 * them in ResponseCopyFragmentArgs. It also creates the events object that
 * ResponseLoadContinuation writes to, and builds uiEvents over it. The arguments follow fixed
 * rules: responseURL is required and must not be null, while fromMakedList is optional.
 */
package app.menu;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import r0.ViewModel;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.response.ResponseURL;

import app.flow.coroutines.V_2;
import app.flow.coroutines.a0_2;
import app.flow.coroutines.k0_2;

import repository.ThreadRepository;

import store.ThreadStore;

public final class ResponseViewModel extends ViewModel {
    public final ResponseCopyFragmentArgs args;
    public final k0_2 events;
    public final ThreadRepository repository;
    public final ThreadStore store;
    public final V_2 uiEvents;

    public ResponseViewModel(ThreadRepository threadRepository, ThreadStore threadStore, SavedStateHandle savedStateHandle) {
        super();
        this.repository = threadRepository;
        this.store = threadStore;
        // A missing key fails construction at once, so args never holds a half-built URL.
        if (!savedStateHandle.contains("responseURL")) {
            throw new IllegalArgumentException("Required argument \"responseURL\" is missing and does not have an android:defaultValue");
        }
        // The argument type must implement Parcelable or Serializable to travel through the saved
        // state. If it implements neither, construction stops with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(ResponseURL.class)) {
            if (!Serializable.class.isAssignableFrom(ResponseURL.class)) {
                throw new UnsupportedOperationException(ResponseURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        ResponseURL responseURL = (ResponseURL) savedStateHandle.get("responseURL");
        if (responseURL == null) {
            throw new IllegalArgumentException("Argument \"responseURL\" is marked as non-null but was passed a null value");
        }
        Boolean fromMakedList;
        // An absent key defaults to false, but a key that is present with a null value is
        // rejected.
        if (savedStateHandle.contains("fromMakedList")) {
            fromMakedList = (Boolean) savedStateHandle.get("fromMakedList");
            if (fromMakedList == null) {
                throw new IllegalArgumentException("Argument \"fromMakedList\" of type boolean does not support null values");
            }
        } else {
            fromMakedList = Boolean.FALSE;
        }
        this.args = new ResponseCopyFragmentArgs(responseURL, fromMakedList);
        this.events = a0_2.c(null);
        // uiEvents is built from the same events instance that the load coroutine passes states
        // to.
        this.uiEvents = new V_2(this.events);
    }
}
