package app.dispatch;

import app.aaview.AAViewActivityArgs;
import app.aaview.AAViewActivityArgsCompanion;

import app.board.mapping.SettingActivityCompanion;

import app.thread.ui.HiltViewModelFactory;
import app.thread.ui.ResponseListFragment2;
import app.thread.ui.StyleDialogFragment;
import app.thread.ui.ThreadActivityCompanion;
import app.thread.ui.ThreadViewModelFactory;

import app.binding.flow.RegexCompanion;

import app.storage.ThreadEntity;

import app.thread2.ThreadID;
import app.thread2.ThreadIdParser;

import app.bbs.url.BoardUrlParser;

import app.thread.domain.HistoryRecord;
import app.thread.domain.NgRuleAction;

import app.ng.NgActivityCompanion;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.I1_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.aaview.AAViewActivity;
import jp.quavomex.ui.board.ThreadListFragment;
import jp.quavomex.ui.imageuploader.ImageUploaderActivity;
import jp.quavomex.ui.ng.NgActivity;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity;
import jp.quavomex.ui.setting.SettingActivity;
import jp.quavomex.ui.thread.ThreadActivity;
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment;

import kotlinx.serialization.descriptors.SerialDescriptor;

import r0.b0;
import r0.k0_2;
import r0.o0_2;
import r0.p0_2;

// Runs the lambda body selected by kind on the given target.
public final class ActionDispatcher implements a6.a_2 {

    /**
     * The runtime type of target must match what the branch for kind casts it to. A mismatch fails
     * with ClassCastException only when a() runs, not at construction.
     */
    public final Object target;
    public final int kind;

    /**
     * kind and target are fixed for the lifetime of the object, so every call to a() runs the same
     * branch on the same target.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each call runs the branch again and caches nothing. Branches with no result return the
     * shared N5.w_2.a value; kind 13 returns null instead.
     */
    @Override
    public final Object a() {
        int currentKind = kind;
        kotlin.Unit unit = N5.w_2.a;
        Object obj = target;
        switch (currentKind) {
            // threadUrl must be set on the activity before this runs; with it null the branch
            // throws instead of building a factory. Case 4 follows the same rule.
            case 0:
                ResponseWriteFormActivity responseWriteFormActivity = (ResponseWriteFormActivity) obj;
                WordActionsCompanion writeFormCompanion = ResponseWriteFormActivity.Companion;
                Application application = responseWriteFormActivity.getApplication();
                b6.i.d(application, "getApplication(...)");
                ThreadURL threadURL = responseWriteFormActivity.threadUrl;
                if (threadURL == null) {
                    b6.i.i("threadURL");
                    throw null;
                }
                return new ThreadViewModelFactory(application, threadURL);
            case 1:
                c.k_2 settingActivity = (SettingActivity) obj;
                SettingActivityCompanion settingCompanion = SettingActivity.Companion;
                settingActivity.l().c();
                return Boolean.TRUE;
            // Cases 2 and 3 differ only in the first constructor argument and the fragment type,
            // so keep each number paired with its fragment.
            case 2:
                StyleDialogFragment styleDialogFragment = (StyleDialogFragment) obj;
                return new HiltViewModelFactory(0, styleDialogFragment);
            case 3:
                ResponseListFragment2 responseListFragment = (ResponseListFragment2) obj;
                return new HiltViewModelFactory(1, responseListFragment);
            case 4:
                ThreadActivity threadActivity = (ThreadActivity) obj;
                ThreadActivityCompanion threadCompanion = ThreadActivity.Companion;
                Application threadApplication = threadActivity.getApplication();
                b6.i.d(threadApplication, "getApplication(...)");
                ThreadURL threadURL2 = threadActivity.threadURL;
                if (threadURL2 == null) {
                    b6.i.i("threadURL");
                    throw null;
                }
                return new ThreadViewModelFactory(threadApplication, threadURL2);
            // Unlike cases 0 and 4, the thread URL here comes from the fragment's arguments
            // without a null check, and the application comes from W().
            case 5:
                ResponseListDialogFragment responseListDialogFragment = (ResponseListDialogFragment) obj;
                Application dialogApplication = responseListDialogFragment.W().getApplication();
                b6.i.d(dialogApplication, "getApplication(...)");
                return new ThreadViewModelFactory(dialogApplication, responseListDialogFragment.getArgs().threadUrl);
            // Clearing the listener is the whole effect. Case 8 does the same for a SearchView.
            case 6:
                ((RatingBar) obj).setOnRatingBarChangeListener(null);
                return unit;
            // An empty keyword list yields null rather than a pattern that matches nothing, so
            // callers must handle null.
            case 7:
                List list = ((RegexCompanion) obj).keywords;
                Pattern pattern = null;
                if (!list.isEmpty()) {
                    // Keywords become alternatives, so any single keyword matches. For example,
                    // ["ab", "cd"] joins to "ab|cd".
                    String joined = O5.j_2.W(list, "|", null, null, null, 62);
                    Matcher matcher = RegexCompanion.escapePattern.matcher(joined);
                    // Every escapePattern match gets a backslash in front of it, so those
                    // characters match literally. If escapePattern also matched "|", the
                    // separators would be escaped too and the pattern would match only the whole
                    // joined text.
                    String string = matcher.find() ? matcher.replaceAll("\\\\$0") : joined;
                    b6.i.d(string, "let(...)");
                    // Flag 2 is Pattern.CASE_INSENSITIVE.
                    pattern = Pattern.compile(string, 2);
                }
                return pattern;
            case 8:
                ((SearchView) obj).setOnQueryTextListener(null);
                return unit;
            case 9:
                r0.z_2 lifecycleOwner = (M0.e_2) obj;
                lifecycleOwner.i().a(new M0.b_2(0, lifecycleOwner));
                return unit;
            case 10:
                return b6.r_2.d((Object[]) obj);
            // The action carries its own handler, and the action is passed back into that handler.
            case 11:
                HistoryRecord historyRecord = (HistoryRecord) obj;
                NgRuleAction ngRuleAction = historyRecord.action;
                return ngRuleAction.handler.handle(ngRuleAction);
            case 12:
                ThreadEntity input = (ThreadEntity) obj;
                ThreadIdParser parser = ThreadID.Companion;
                String threadId = input.getThreadId();
                // getClass() throws NullPointerException if the companion is null, before parse is
                // reached.
                parser.getClass();
                return ThreadIdParser.parse(threadId);
            case 13:
                ((h.k_2) obj).reportFullyDrawn();
                return null;
            // A continuation whose own ids appear among its prerequisites' ids is rejected as
            // cyclic before anything is written.
            case 14:
                d1.n_2 continuation = (d1.n_2) obj;
                String logTag = m1.b_2.a;
                d1.q_2 workManager = continuation.j;
                HashSet ids = new HashSet();
                ids.addAll(continuation.n);
                HashSet prerequisiteIds = d1.n_2.s(continuation);
                Iterator idIterator = ids.iterator();
                boolean hasCycles = false;
                // The loop stops at the first id found among the prerequisites. The removeAll runs
                // only when no id matched.
                while (true) {
                    if (!idIterator.hasNext()) {
                        ids.removeAll(continuation.n);
                        break;
                    }
                    if (prerequisiteIds.contains((String) idIterator.next())) {
                        hasCycles = true;
                        break;
                    }
                }
                if (hasCycles) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                WorkDatabase database = workManager.A;
                c1.b_2 configuration = workManager.z;
                database.c();
                boolean needsScheduling;
                // needsScheduling is read only after this block completes, so if enqueueing
                // throws, the scheduling call below never runs. k() runs in finally on both paths.
                try {
                    m1.h_2.b(database, configuration, continuation);
                    needsScheduling = m1.b_2.a(continuation);
                    database.o();
                } finally {
                    database.k();
                }
                if (needsScheduling) {
                    d1.h_2.b(configuration, workManager.A, workManager.C);
                }
                return unit;
            // Jobs are cancelled only on API 23 and above; API 34 and above adds an extra
            // cancelAll first. A null or empty job list skips the per-job loop.
            case 15:
                d1.q_2 workManagerImpl = (d1.q_2) obj;
                WorkDatabase workDatabase = workManagerImpl.A;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 23) {
                    Context appContext = workManagerImpl.y;
                    String jobTag = g1.e_2.q;
                    if (sdkInt >= 34) {
                        g1.a_2.b(appContext).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService("jobscheduler");
                    ArrayList jobInfos = g1.e_2.f(appContext, jobScheduler);
                    if (jobInfos != null && !jobInfos.isEmpty()) {
                        Iterator jobIterator = jobInfos.iterator();
                        while (jobIterator.hasNext()) {
                            g1.e_2.a(jobScheduler, ((JobInfo) jobIterator.next()).getId());
                        }
                    }
                }
                l1.u_2 workSpecDao = workDatabase.t();
                WorkDatabase roomDatabase = workSpecDao.a;
                roomDatabase.b();
                J0.x_2 sharedStatement = workSpecDao.m;
                P0.j_2 statement = sharedStatement.a();
                // The statement goes back to sharedStatement in the outer finally even if running
                // it throws, so the shared statement is never left checked out.
                try {
                    roomDatabase.c();
                    try {
                        statement.a();
                        roomDatabase.o();
                    } finally {
                        roomDatabase.k();
                    }
                } finally {
                    sharedStatement.l(statement);
                }
                // Scheduling runs only after the statement block has finished without throwing.
                d1.h_2.b(workManagerImpl.z, workDatabase, workManagerImpl.C);
                return unit;
            // This returns the target itself unchanged.
            case 16:
                return obj;
            // Arguments are rebuilt from the launching intent's extras on every call.
            case 17:
                Activity aaViewActivity = (AAViewActivity) obj;
                int aaViewStable = AAViewActivity.stable;
                AAViewActivityArgsCompanion argsCompanion = AAViewActivityArgs.Companion;
                Bundle extras = aaViewActivity.getIntent().getExtras();
                b6.i.b(extras);
                argsCompanion.getClass();
                return AAViewActivityArgsCompanion.fromBundle(extras);
            // The board URL is read from the list view model at call time, so a later change to
            // the URL is picked up.
            case 18:
                ThreadListFragment threadListFragment = (ThreadListFragment) obj;
                List patterns = BoardUrlParser.patterns;
                return BoardUrlParser.parse(threadListFragment.getListViewModel().boardUrl);
            case 19:
                return b0.e((p0_2) obj);
            case 20:
                c.k_2 imageUploaderActivity = (ImageUploaderActivity) obj;
                int uploaderStable = ImageUploaderActivity.stable;
                imageUploaderActivity.l().c();
                return Boolean.TRUE;
            // The guards run in lifecycle order. An entry not yet added to the back stack fails
            // first, then a destroyed entry fails.
            case 21:
                z0.c_2 entryImpl = ((w0.k_2) obj).s;
                if (!entryImpl.i_2) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                if (entryImpl.j.d == r0.s_2.DESTROYED) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                }
                return ((z0.b_2) io.realm.A_2.c(entryImpl.a, (k0_2) entryImpl.m.getValue()).a(b6.p_2.a(z0.b_2.class))).m;
            // Cases 1, 20 and 22 share this body: call l().c(), then report true.
            case 22:
                c.k_2 ngActivity = (NgActivity) obj;
                NgActivityCompanion ngCompanion = NgActivity.Companion;
                ngActivity.l().c();
                return Boolean.TRUE;
            // The fragment must be attached, because a null context throws before any controller
            // exists.
            case 23:
                NavHostFragment navHostFragment = (NavHostFragment) obj;
                Context hostContext = navHostFragment.m();
                if (hostContext == null) {
                    throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                }
                w0.D_2 navController = new w0.D_2(hostContext);
                z0.g_2 controllerImpl = navController.b;
                N0.a_2 lifecycleObserver = controllerImpl.q;
                w0.Q_2 navigatorProvider = controllerImpl.r;
                // The observer moves only when the owner changes. It is removed from the previous
                // owner's lifecycle first, so it is never registered on two lifecycles.
                if (!navHostFragment.equals(controllerImpl.m)) {
                    r0.z_2 previousOwner = controllerImpl.m;
                    if (previousOwner != null) {
                        r0.B_2 previousLifecycle = previousOwner.i();
                        if (previousLifecycle != null) {
                            previousLifecycle.f(lifecycleObserver);
                        }
                    }
                    controllerImpl.m = navHostFragment;
                    navHostFragment.d0.a(lifecycleObserver);
                }
                o0_2 viewModelStoreOwner = navHostFragment.h();
                // The store can change only while controllerImpl.f is empty; otherwise this
                // throws, as the message says.
                if (!b6.i.a(controllerImpl.n, O6.l_2.m(viewModelStoreOwner))) {
                    if (!controllerImpl.f.isEmpty()) {
                        throw new IllegalStateException("ViewModelStore should be set before setGraph call");
                    }
                    controllerImpl.n = O6.l_2.m(viewModelStoreOwner);
                }
                // The dialog navigator is registered before the fragment navigator.
                Context dialogContext = navHostFragment.Y();
                m0.T_2 dialogFragmentManager = navHostFragment.l();
                b6.i.d(dialogFragmentManager, "getChildFragmentManager(...)");
                navigatorProvider.a(new y0.d_2(dialogContext, dialogFragmentManager));
                Context fragmentContext = navHostFragment.Y();
                m0.T_2 fragmentManager = navHostFragment.l();
                b6.i.d(fragmentManager, "getChildFragmentManager(...)");
                int containerId = navHostFragment.K;
                // A container id of 0 or -1 means none was set, so the fixed resource id is used
                // instead.
                if (containerId == 0 || containerId == -1) {
                    containerId = 2131362372;
                }
                navigatorProvider.a(new y0.g_2(fragmentContext, fragmentManager, containerId));
                Bundle savedState = ((l1.w_2) navHostFragment.h0.n).g("android-support-nav:fragment:navControllerState");
                if (savedState != null) {
                    savedState.setClassLoader(hostContext.getClassLoader());
                    LinkedHashMap backStackStates = controllerImpl.l;
                    Bundle navigatorState = null;
                    // A key that is present but holds a null bundle is treated as an error, not as
                    // "no state".
                    if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorState == null) {
                            I1_2.m("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    }
                    controllerImpl.d = navigatorState;
                    controllerImpl.e = savedState.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) A1_2.t("android-support-nav:controller:backStack", savedState).toArray(new Bundle[0])
                            : null;
                    // Old back-stack states are cleared before restoring, so nothing from a
                    // previous state survives.
                    backStackStates.clear();
                    // Both lists must be present to restore. They pair by index, and an empty id
                    // maps to null. For example, [5, 7] with ["a", ""] gives {5: "a", 7: null}. If
                    // backStackIds is shorter than destIds, get throws IndexOutOfBoundsException.
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destIds == null) {
                            I1_2.m("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        ArrayList<String> backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                            I1_2.m("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        for (int destId : destIds) {
                            int nextIndex = index + 1;
                            controllerImpl.k.put(Integer.valueOf(destId), !b6.i.a(backStackIds.get(index), "") ? backStackIds.get(index) : null);
                            index = nextIndex;
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            I1_2.m("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        Iterator stateIterator = stateIds.iterator();
                        while (stateIterator.hasNext()) {
                            String stateId = (String) stateIterator.next();
                            String stateKey = "android-support-nav:controller:backStackStates:" + stateId;
                            b6.i.e(stateKey, "key");
                            // An id listed without a matching per-id key is skipped silently.
                            if (savedState.containsKey(stateKey)) {
                                ArrayList savedEntries = A1_2.t("android-support-nav:controller:backStackStates:" + stateId, savedState);
                                kotlin.collections.ArrayDeque entryStates = new kotlin.collections.ArrayDeque(savedEntries.size());
                                Iterator entryIterator = savedEntries.iterator();
                                while (entryIterator.hasNext()) {
                                    Bundle entryBundle = (Bundle) entryIterator.next();
                                    entryStates.addLast(new w0.l_2(entryBundle));
                                }
                                backStackStates.put(stateId, entryStates);
                            }
                        }
                    }
                    // The two reads with opposite defaults tell a missing key apart from one
                    // stored as false. With the key missing they return false and true, so the
                    // value becomes null and then false.
                    boolean deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean deepLinkValue;
                    if (!deepLinkHandled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkValue = null;
                    } else {
                        deepLinkValue = deepLinkHandled;
                    }
                    // The net result is the stored value, or false when the key is absent.
                    navController.e = deepLinkValue != null ? deepLinkValue.booleanValue() : false;
                }
                ((l1.w_2) navHostFragment.h0.n).t("android-support-nav:fragment:navControllerState", new m0.I_2(2, navController));

                int argGraphId = 0;
                // A graph id saved in the fragment's state wins over the one in the arguments.
                BaseBundle graphState = ((l1.w_2) navHostFragment.h0.n).g("android-support-nav:fragment:graphId");
                if (graphState != null) {
                    navHostFragment.o0 = graphState.getInt("android-support-nav:fragment:graphId");
                }
                ((l1.w_2) navHostFragment.h0.n).t("android-support-nav:fragment:graphId", new m0.I_2(3, navHostFragment));
                int graphId = navHostFragment.o0;
                // Zero means no graph. With both ids 0, no graph is set at all.
                if (graphId != 0) {
                    controllerImpl.q(((w0.E_2) navController.h.getValue()).b(graphId), null);
                } else {
                    Bundle arguments = navHostFragment.r;
                    if (arguments != null) {
                        argGraphId = arguments.getInt("android-support-nav:fragment:graphId");
                    }
                    Bundle startDestinationArgs = arguments != null ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                    if (argGraphId != 0) {
                        navController.f(argGraphId, startDestinationArgs);
                    }
                }

                return navController;
            // The descriptor is named "kotlinx.serialization.Polymorphic" and wraps the
            // serializer's base class.
            case 24:
                kotlinx.serialization.PolymorphicSerializer polymorphicSerializer = (kotlinx.serialization.PolymorphicSerializer) obj;
                SerialDescriptor descriptor = O6.l_2.e("kotlinx.serialization.Polymorphic", kotlinx.serialization.descriptors.PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0],
                        new LambdaDispatcher(28, polymorphicSerializer));
                kotlin.reflect.KClass baseClass = polymorphicSerializer.getBaseClass();
                return kotlinx.serialization.descriptors.ContextAwareKt.withContext(descriptor, baseClass);
            case 25:
                String uriPattern = (String) obj;
                b6.i.e(uriPattern, "uriPattern");
                return new w0.v_2(uriPattern, null, null);
            // Every kind outside 0–25 lands here, so the target must be a SerialDescriptor.
            default:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                return serialDescriptor.hashCode();
        }
    }
}
