package jp.quavomex.ui.board;

import A4.b_2;

import app.menu.LazyValueLambda;
import app.menu.StoreLambda;

import app.dispatch.ActionDispatcher2;

import app.binding.flow.AppUtilKt;

import N5.a_2;
import N5.e_2;
import N5.f_2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import b6.d_2;
import b6.p_2;

import app.shared.ComponentHolder;

import m6.x_2;

import app.board.ui.BoardDialogFragmentBase;
import app.board.ui.BoardDialogFragmentProvider;
import app.board.ui.BoardLoadCoroutine;
import app.board.ui.LocalRuleStateCollector;
import app.board.ui.ThreadLoaderViewModel;
import app.board.ui.TitleState;

import app.flow.coroutines.V_2;

import r0.b0;

public final class LocalRuleDialogFragment extends BoardDialogFragmentBase {
    /**
     * Set by H and nulled by I; S casts its webView field.
     */
    public ComponentHolder binding;
    public final b_2 viewModel;

    /**
     * Uses the same producer chain as BoardDialogFragment, with provider codes 1 and 2 and
     * ThreadLoaderViewModel as the class token.
     */
    public LocalRuleDialogFragment() {
        BoardDialogFragmentProvider ownerProducer = new BoardDialogFragmentProvider(1, this);
        BoardDialogFragmentProvider storeOwnerProducer = new BoardDialogFragmentProvider(2, ownerProducer);
        e_2 storeOwner = a_2.c(f_2.NONE, storeOwnerProducer);
        d_2 viewModelClass = p_2.a(ThreadLoaderViewModel.class);
        LazyValueLambda storeProducer = new LazyValueLambda(storeOwner, 28);
        LazyValueLambda extrasProducer = new LazyValueLambda(storeOwner, 29);
        StoreLambda factoryProducer = new StoreLambda(this, 15, storeOwner);
        viewModel = new b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(2131558484, container, false);
        // Names the view being looked up, so a failed lookup throws with 2131362478 when the
        // progress bar is absent, or 2131362738 when only the WebView is missing.
        int missingId = 2131362478;
        ProgressBar progressBar = (ProgressBar) N1.a_2.P(root, 2131362478);
        if (progressBar != null) {
            missingId = 2131362738;
            WebView webView = (WebView) N1.a_2.P(root, 2131362738);
            if (webView != null) {
                // The root is cast to RelativeLayout, which the ComponentHolder and the return
                // both use.
                RelativeLayout layout = (RelativeLayout) root;
                binding = new ComponentHolder(layout, progressBar, webView, 1);
                return layout;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void I() {
        super.I();
        binding = null;
    }

    @Override
    public final void S(View view, Bundle bundle) {
        ConnectivityManager manager = (ConnectivityManager) J2.b_2.o(Y(), ConnectivityManager.class);
        NetworkInfo activeNetworkInfo;
        // A null manager and a missing active network both lead to the no-connection branch below.
        if (manager != null) {
            activeNetworkInfo = manager.getActiveNetworkInfo();
        } else {
            activeNetworkInfo = null;
        }
        // Without a connection, tell the user and close the dialog.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            Context context = Y();
            Toast.makeText(context, context.getString(2131951967), 0).show();
            // Returning here leaves the WebView client, the back callback and the collectors
            // unset, and starts no load.
            J2.b_2.i(this).e();
            return;
        }
        ((WebView) binding.webView).setWebViewClient(new app.common.DialogWebViewClient(2, this));
        AppUtilKt.addBackCallback(this, new ActionDispatcher2(12, this));
        // These collectors use u() as the lifecycle owner, whereas the two dialog-building
        // fragments pass this.
        AppUtilKt.collectWithLifecycle(getViewModel().uiState, u(), new LocalRuleStateCollector(this, 0));
        V_2 events = getViewModel().events;
        AppUtilKt.collectWithLifecycle(new app.board.mapping.SuspendFlowWrapper(events, 16), u(), new LocalRuleStateCollector(this, 1));
        ThreadLoaderViewModel model = getViewModel();
        // Load only when no title has been loaded yet.
        if (((TitleState) model.titleState.i()).text != null) {
            return;
        }
        // Reading .text requires titleState.i() to be non-null; the load is launched in the scope
        // that b0.f gives for the model.
        x_2.o(b0.f(model), null, null, new BoardLoadCoroutine(model, null), 3);
    }

    public final ThreadLoaderViewModel getViewModel() {
        return (ThreadLoaderViewModel) viewModel.getValue();
    }
}
