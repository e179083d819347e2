// Partly a guess: helpers the thread-list screens call under this name. addCallback's work is not known: it registers nothing.
package common;

import androidx.lifecycle.LifecycleOwner;

import app.binding.flow.AppUtilKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowUtils {
    private FlowUtils() {
    }

    /** Collects flow with action while owner is at least started. */
    public static void collectOnLifecycle(Object flow, LifecycleOwner owner, Object action) {
        AppUtilKt.collectWithLifecycle((Flow) flow, owner, (FlowCollector) action);
    }

    /** callbackFlow(producer): the Realm sources of the thread list (BoardQuery, ProviderLambda). */
    public static p6.c_2 asFlow(Object producer) {
        return new p6.c_2(support.FlowFactory.create((kotlin.jvm.functions.Function2) producer));
    }

    public static void logError(Exception e) {
        AppUtilKt.reportError(e);
    }

    /**
     * What TextSizeSettingsFragment registers here, and when it is called, cannot be told from the code; it is
     * left unregistered so that the text size dialog still opens and its sliders work.
     */
    public static void addCallback(Object fragment, Object callback) {
    }
}
