package jp.quavomex.ui.board;

import A4.ActivityBinding;

import app.menu.ProviderLambda;
import app.menu.LazyValueLambda;
import app.menu.StoreLambda;

import J3.f_2;
import J3.h_2;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;
import app.binding.flow.RatingBarChangesFlow;

import L3.b_2;

import N5.e_2;

import O6.l_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import b6.d_2;
import b6.p_2;

import c1.G_2;

import com.google.android.material.button.MaterialButton;

import jp.quavomex.ui.widget.MyRatingBar;

import m0.r_2;

import m6.x_2;

import app.board.ui.BoardDialogComponent;
import app.board.ui.BoardDialogFragmentProvider;
import app.board.ui.BoardDialogStateCollector;
import app.board.ui.BoardViewModel;

import app.flow.coroutines.V_2;
import app.flow.coroutines.a0_2;

import r0.b0;
import r0.k0_2;

public final class BoardDialogFragment extends r_2 implements b_2 {
    /**
     * Context wrapper made once by initializeComponentContext from super.m() and this fragment;
     * m() returns it, and D compares f_2.c of it against the activity passed in.
     */
    public h_2 componentContext;
    /**
     * Created lazily in d() under componentManagerLock; volatile so that d()'s first null check,
     * which runs outside the lock, sees a fully published instance made by another thread.
     */
    public volatile f_2 componentManager;
    /**
     * Set only at the end of j0's view lookups and nulled in I, so it is null before j0 runs and
     * after I.
     */
    public ActivityBinding binding;
    /**
     * Taken from J2.b_2.r(super.m()) when componentContext is first created; when false, m()
     * returns null while super.m() is null instead of building the wrapper.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the component lookup in D or E to one run, even when both hooks are called.
     */
    public boolean injected = false;
    /**
     * Built in the constructor from a class token and three producers; getViewModel reads it
     * through getValue and casts the result.
     */
    public final A4.b_2 viewModel;

    /**
     * Chains the producers: ownerProducer refers to this fragment, storeOwnerProducer wraps it,
     * and storeOwner comes from N5.a_2.c with NONE. The store, extras and factory producers are
     * all given that same storeOwner, so they resolve against one owner.
     */
    public BoardDialogFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(29, this);
        BoardDialogFragmentProvider storeOwnerProducer = new BoardDialogFragmentProvider(0, ownerProducer);
        e_2 storeOwner = N5.a_2.c(N5.f_2.NONE, storeOwnerProducer);
        d_2 viewModelClass = p_2.a(BoardViewModel.class);
        LazyValueLambda storeProducer = new LazyValueLambda(storeOwner, 26);
        LazyValueLambda extrasProducer = new LazyValueLambda(storeOwner, 27);
        StoreLambda factoryProducer = new StoreLambda(this, 14, storeOwner);
        viewModel = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void D(Activity activity) {
        // Marks the superclass callback as called.
        S_3 = true;
        h_2 context = componentContext;
        // The condition holds on a first call, when componentContext is still null, or when f_2.c
        // of the existing context is the activity passed in now; G_2.f receives it together with
        // the message.
        G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs before d() is called, so componentContext exists by the time the lookup happens.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component has nothing to inject; only its type is checked.
            ((BoardDialogComponent) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        // Does the same work as D after calling super.E; because both hooks share the injected
        // flag, whichever runs first performs the lookup.
        super.E(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((BoardDialogComponent) d()).getClass();
        }
    }

    @Override
    public final void I() {
        super.I();
        // Drops the view references built in j0, so later reads of binding see null.
        binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // h_2 is passed to cloneInContext, so it is a Context; views inflated through the returned
        // inflater get that wrapper as their context.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Uses double-checked locking. The outer check skips the lock once the manager exists, and
        // the inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        // Delegates to the manager on every call; only the manager itself is cached here.
        return componentManager.d();
    }

    @Override
    public final k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        // Inflates with no parent and with attachToRoot false, so the root stays detached until it
        // is handed to the builder at the end.
        View root = n().inflate(2131558468, null, false);
        // Holds the ID about to be looked up, and is set before each nested lookup, so a null
        // result falls through to the throw with that ID. For example, if the title view is found
        // but the name view is not, missingId is 2131362032 when the throw is reached.
        int missingId = 2131362031;
        TextView titleText = (TextView) N1.a_2.P(root, 2131362031);
        if (titleText != null) {
            missingId = 2131362032;
            TextView nameText = (TextView) N1.a_2.P(root, 2131362032);
            if (nameText != null) {
                missingId = 2131362102;
                MaterialButton firstButton = (MaterialButton) N1.a_2.P(root, 2131362102);
                if (firstButton != null) {
                    missingId = 2131362127;
                    MaterialButton secondButton = (MaterialButton) N1.a_2.P(root, 2131362127);
                    if (secondButton != null) {
                        missingId = 2131362149;
                        // This view is only checked for presence and is not kept in the binding.
                        if (N1.a_2.P(root, 2131362149) != null) {
                            missingId = 2131362294;
                            MaterialButton thirdButton = (MaterialButton) N1.a_2.P(root, 2131362294);
                            if (thirdButton != null) {
                                missingId = 2131362296;
                                MaterialButton fourthButton = (MaterialButton) N1.a_2.P(root, 2131362296);
                                if (fourthButton != null) {
                                    missingId = 2131362447;
                                    MaterialButton fifthButton = (MaterialButton) N1.a_2.P(root, 2131362447);
                                    if (fifthButton != null) {
                                        missingId = 2131362485;
                                        MyRatingBar ratingBar = (MyRatingBar) N1.a_2.P(root, 2131362485);
                                        if (ratingBar != null) {
                                            missingId = 2131362564;
                                            MaterialButton sixthButton = (MaterialButton) N1.a_2.P(root, 2131362564);
                                            if (sixthButton != null) {
                                                ActivityBinding newBinding = new ActivityBinding((ConstraintLayout) root,
                                                        titleText, nameText, firstButton, secondButton, thirdButton,
                                                        fourthButton, fifthButton, ratingBar, sixthButton);
                                                nameText.setText(getViewModel().boardUrl.server.bbs.displayName);
                                                // The rating bar and five of the six buttons start
                                                // disabled; fifthButton is the only button left
                                                // enabled here.
                                                ratingBar.setEnabled(false);
                                                firstButton.setEnabled(false);
                                                sixthButton.setEnabled(false);
                                                thirdButton.setEnabled(false);
                                                fourthButton.setEnabled(false);
                                                secondButton.setEnabled(false);
                                                // One listener class serves three buttons, told
                                                // apart by index 0, 1 or 2.
                                                fifthButton.setOnClickListener(new app.board.ui.BoardDialogClickListener(this, 0));
                                                thirdButton.setOnClickListener(new app.board.ui.BoardDialogClickListener(this, 1));
                                                fourthButton.setOnClickListener(new app.board.ui.BoardDialogClickListener(this, 2));
                                                // Rating changes pass through a0_2.g and then a0_2.k
                                                // before collector code 0 receives them, with this
                                                // fragment as the lifecycle owner.
                                                AppUtilKt.collectWithLifecycle(
                                                        a0_2.k(a0_2.g(new RatingBarChangesFlow(ratingBar, null))),
                                                        this, new BoardDialogStateCollector(this, 0));
                                                binding = newBinding;
                                                AppUtilKt.collectWithLifecycle(getViewModel().uiState, this,
                                                        new BoardDialogStateCollector(this, 1));
                                                // events is wrapped in SuspendFlowWrapper code 16
                                                // before collection, the same wrapping the other two
                                                // dialogs in this package use.
                                                V_2 events = getViewModel().events;
                                                AppUtilKt.collectWithLifecycle(new app.board.mapping.SuspendFlowWrapper(events, 16),
                                                        this, new BoardDialogStateCollector(this, 2));
                                                BoardViewModel model = getViewModel();
                                                // Load only when no state has been loaded yet.
                                                if (((p6.k0_2) model.uiState.l).i() == null) {
                                                    // When a state is already present, this launch is
                                                    // skipped, so a rebuilt dialog does not fetch again.
                                                    x_2.o(b0.f(model), null, null,
                                                            new app.board.ui.BoardFetchCoroutine(model, null), 3);
                                                }
                                                // Reads the root through binding, which was assigned
                                                // a few steps above.
                                                l2.b_2 builder = new l2.b_2(Y());
                                                builder.u((ConstraintLayout) binding.rootView);
                                                return builder.c();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns missingId into a
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Context m() {
        // Returns null only when super.m() is null and the flag is false. In every other case it
        // makes sure componentContext exists and returns it, including when super.m() is null but
        // the flag is set.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void showResultAndDismiss(CopyContentType contentType, String resultText) {
        AppUtilKt.copyTextToClipboard(resultText, Y(), contentType);
        // The toast is shown only when SDK_INT is below 33; on 33 and above the copy happens
        // without one.
        if (Build.VERSION.SDK_INT < 33) {
            Toast.makeText(Y(), s(2131951742, contentType), 0).show();
        }
        J2.b_2.i(this).e();
    }

    /** showResultAndDismiss, under the name the dialog's click listener calls it by. */
    public final void copyToClipboard(CopyContentType contentType, String resultText) {
        showResultAndDismiss(contentType, resultText);
    }

    public final BoardViewModel getViewModel() {
        // The cast matches the BoardViewModel class token given to the holder in the constructor.
        return (BoardViewModel) viewModel.getValue();
    }

    public final void initializeComponentContext() {
        // The null check makes every later call a no-op, so disableGetContextFix keeps the value
        // computed on the first call.
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new h_2(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
