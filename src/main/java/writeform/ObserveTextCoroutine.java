package writeform;

import android.content.SharedPreferences;

import app.thread.ui.ThreadPreferencesCompanion;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the body typed so far as the thread's unsent draft ("message"), which onViewCreated restores and
 * clearInput removes. Runs for each settled text of the body (mapLatest, on the IO dispatcher).
 */
public final class ObserveTextCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ResponseWriteFormFragment fragment;

    public ObserveTextCoroutine(ResponseWriteFormFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object text, Continuation<? super Unit> continuation) {
        SharedPreferences.Editor editor = ThreadPreferencesCompanion.forThread(fragment.requireContext(),
                fragment.getResponseViewModel().args.threadURL).preferences.edit();
        editor.putString("message", String.valueOf(text));
        editor.apply();
        return Unit.INSTANCE;
    }
}
