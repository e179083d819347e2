package jp.quavomex.ui.threadsearch;

import I0.N;
import I0.u_2;

import J3.f_2;
import J3.h_2;

import L3.b_2;

import N1.a_2;

import O6.l_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;

import app.dispatch.LambdaDispatcher;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;

import app.navigation.NavigationHistory;

import app.thread.ui.RecyclerScrollListener;

import app.threadsearch.ThreadSearchAdapter;
import app.threadsearch.ThreadSearchFragmentComponent;
import app.threadsearch.ThreadSearchObserver;
import app.threadsearch.ThreadSearchSourceProvider;
import app.threadsearch.ThreadSearchViewModel;
import app.threadsearch.ThreadSelectHandler;

import app.ui.action.DirectionPanel;

import b6.d_2;
import b6.i;
import b6.p_2;

import c1.G_2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import m0.z_2;

import app.flow.coroutines.k0_2;

public final class ThreadSearchFragment extends z_2 implements GestureActionFilter, b_2 {
    public h_2 componentContext;
    public volatile f_2 componentManager;
    public DirectionPanel binding;
    public ThreadSearchAdapter threadSearchAdapter;
    /**
     * Read from J2.b_2.r on the base context; when it is false and the base context is null, m
     * returns null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by D and E, so the component cast runs only on the first of them.
     */
    public boolean injected = false;
    public final A4.b_2 viewModelLazy;

    public ThreadSearchFragment() {
        d_2 viewModelClass = p_2.a(ThreadSearchViewModel.class);
        ThreadSearchSourceProvider storeProducer = new ThreadSearchSourceProvider(this, 0);
        ThreadSearchSourceProvider extrasProducer = new ThreadSearchSourceProvider(this, 1);
        ThreadSearchSourceProvider factoryProducer = new ThreadSearchSourceProvider(this, 2);
        // The ThreadSearchSourceProvider variants are built as 0, 1, 2 but passed in the order 0,
        // 2, 1.
        viewModelLazy = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 context = componentContext;
        G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // No fields are filled here: the first call only casts the component from d() to
        // ThreadSearchFragmentComponent and calls getClass().
        if (!injected) {
            injected = true;
            ((ThreadSearchFragmentComponent) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((ThreadSearchFragmentComponent) d()).getClass();
        }
    }

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        // Settings come from the current value of the view model's settingRepository flow, read
        // through i() when the adapter is created, together with LambdaDispatcher variant 7 and a
        // ThreadSelectHandler.
        threadSearchAdapter = new ThreadSearchAdapter(Y(), (ThreadEvent) ((k0_2) getViewModel().settingRepository.flow).i(), new LambdaDispatcher(7, this), new ThreadSelectHandler(this));
    }

    @Override
    public final View H(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        i.e(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(2131558521, viewGroup, false);
        // As in the activity, id tracks the view being checked so that the throw names the first
        // missing one. Example: text view found, progress indicator missing, throw with
        // 2131362482.
        int id = 2131362179;
        TextView textView = (TextView) a_2.P(viewInflate, 2131362179);
        if (textView != null) {
            id = 2131362482;
            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) a_2.P(viewInflate, 2131362482);
            if (linearProgressIndicator != null) {
                id = 2131362492;
                RecyclerView recyclerView = (RecyclerView) a_2.P(viewInflate, 2131362492);
                if (recyclerView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    // The slots hold the root, the text view, the progress indicator and the
                    // recycler; S and accepts read the recycler back from fourth.
                    this.binding = new DirectionPanel(constraintLayout, textView, linearProgressIndicator, recyclerView, 9);
                    i.d(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void I() {
        S_3 = true;
        this.binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void S(View view, Bundle bundle) {
        i.e(view, "view");
        DirectionPanel directionPanel = this.binding;
        // S reads the binding that H stored just before.
        i.b(directionPanel);
        RecyclerView recyclerView = (RecyclerView) directionPanel.fourth;
        recyclerView.addItemDecoration(new u_2(Y(), 1));
        recyclerView.addOnScrollListener(new RecyclerScrollListener(recyclerView, 1));
        Y();
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        // A null item animator turns off item animations when results change.
        recyclerView.setItemAnimator(null);
        ThreadSearchAdapter adapter = this.threadSearchAdapter;
        if (adapter == null) {
            i.i("threadSearchAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // Each flow gets its own ThreadSearchObserver variant, 0 to 3, and is collected with u()
        // rather than with the fragment itself.
        AppUtilKt.collectWithLifecycle(getViewModel().resultsFlow, u(), new ThreadSearchObserver(this, 0));
        AppUtilKt.collectWithLifecycle(getViewModel().progressFlow, u(), new ThreadSearchObserver(this, 1));
        AppUtilKt.collectWithLifecycle(getViewModel().infoFlow, u(), new ThreadSearchObserver(this, 2));
        AppUtilKt.collectWithLifecycle(getViewModel().eventFlow, u(), new ThreadSearchObserver(this, 3));
    }

    @Override
    public final boolean accepts(GestureAction gestureAction) {
        i.e(gestureAction, "action");
        // Only ordinals 0, 2 and 3 are handled and return true; every other ordinal returns false.
        // Ordinal 3 scrolls to adapter.a() - 1, ordinal 2 to position 0, and ordinal 0 calls
        // NavigationHistory.popTo with the view model's navigation history and session id.
        // Example: ordinal 1 passes the first two tests and reaches the innermost false.
        int ordinal = gestureAction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    return false;
                }
                DirectionPanel directionPanel = this.binding;
                i.b(directionPanel);
                RecyclerView recyclerView = (RecyclerView) directionPanel.fourth;
                N adapter = this.threadSearchAdapter;
                if (adapter == null) {
                    i.i("threadSearchAdapter");
                    throw null;
                }
                recyclerView.scrollToPosition(adapter.a() - 1);
                return true;
            }
            DirectionPanel directionPanel2 = this.binding;
            i.b(directionPanel2);
            ((RecyclerView) directionPanel2.fourth).scrollToPosition(0);
            return true;
        }
        NavigationHistory.popTo(getViewModel().navigationManager, W(), getViewModel().sessionId, J2.b_2.i(this), null, 24);
        return true;
    }

    @Override
    public final Object d() {
        // The same double-checked locking as in the dialog, so only one f_2 is created even if
        // threads race here.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final r0.k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    public final ThreadSearchViewModel getViewModel() {
        return (ThreadSearchViewModel) this.viewModelLazy.getValue();
    }

    public final void ensureContext() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new h_2(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }

    @Override
    public final Context m() {
        // Null only when the base context is null and the fix flag is false; otherwise it returns
        // the wrapped context, created on demand.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
}
