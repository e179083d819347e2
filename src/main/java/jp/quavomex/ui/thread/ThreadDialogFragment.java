/*
 * Builds a dialog driven by ResponseListViewModel and connects this fragment to the generated
 * dependency component. The constructor sets up a lazy view-model holder whose owner is resolved
 * on first use. onAttach creates a context wrapper once and requests the generated component once;
 * getContext returns that wrapper, and onGetLayoutInflater and getDefaultViewModelProviderFactory
 * wrap the inflater and the factory around this fragment. onCreateDialog looks up ten required
 * child views, builds ResponseListBinding with its controls disabled, starts two lifecycle-bound
 * collectors on view-model state flows and one job in the view-model scope, then hands the root to
 * l2.b_2, whose c() result is the Dialog. copy and onDisplay put text on the clipboard, and
 * binding lives only until onDestroyView.
 */
package jp.quavomex.ui.thread;

import app.ui.views.ResponseListBinding;

import app.menu.ProviderLambda;
import app.menu.LazyValueLambda;
import app.menu.StoreLambda;

import app.thread.ui.NordaDorJob;
import app.thread.ui.ResponseListViewModel;
import thread.ViewStateObserver;
import thread.ThreadSuspendCollector;
import app.thread.ui.EmptyMarker;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;

import app.board.mapping.SuspendFlowWrapper;
import mapping.FlowMapper;

import app.flow.coroutines.ScopedFlowRunner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import m0.DialogFragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import O6.DefaultViewModelFactories;
import J3.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import jp.quavomex.R;
import jp.quavomex.ui.widget.MyRatingBar;

/**
 * Dialog built from the dialog_thread layout and driven by ResponseListViewModel. It attaches
 * itself to Hilt through the fields below, so it must not be retained across activities.
 */
public final class ThreadDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initializeComponentContext from the base context and never rebuilt;
     * getContext returns it, and onAttach(Activity) compares its activity with the new one.
     */
    public ContextWrapper componentContext;
    /**
     * Created on the first generatedComponent call; volatile so that the unlocked null check in
     * generatedComponent sees a fully constructed instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only between onCreateDialog and onDestroyView.
     */
    public ResponseListBinding binding;
    /**
     * Set by initializeComponentContext from a check on the base context; when true, getContext
     * returns the wrapper even while super.getContext() is null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the generated-component request to the first onAttach, whichever overload runs first.
     */
    public boolean injected = false;
    /**
     * Assembled in the constructor; getViewModel reads it and casts the value to
     * ResponseListViewModel.
     */
    public final A4.b_2 viewModelLazy;

    @NonNull
    public final ResponseListViewModel getViewModel() {
        return (ResponseListViewModel) viewModelLazy.getValue();
    }

    /**
     * Copies first and then makes the further call through J2.b_2.i(this); the copy calls
     * requireContext, which throws IllegalStateException when getContext returns null, so call
     * this only while the fragment is attached.
     */
    public final void onDisplay(@NonNull CopyContentType type, @NonNull String message) {
        copy(type, message);
        J2.b_2.i(this).e();
    }

    /** onDisplay under the name the menu's copy items call it by. */
    public final void showErrorAndDismiss(@NonNull CopyContentType type, @NonNull String message) {
        onDisplay(type, message);
    }

    /** Copies without closing the dialog. */
    public final void copy(@NonNull CopyContentType type, @NonNull String message) {
        // The same type value goes to the clipboard helper and is also formatted into the notice
        // text below.
        AppUtilKt.copyTextToClipboard(message, requireContext(), type);
        // From Android 13 (API 33) the system shows its own confirmation when an app writes to the
        // clipboard, so the toast appears only on older releases.
        if (Build.VERSION.SDK_INT < 33) {
            Toast.makeText(requireContext(), getString(R.string.notice_copied, type), Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with the activity's inflater and a null parent, so the root gets no parent
        // layout params; it becomes the dialog content further down.
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialog_layout = inflater.inflate(R.layout.dialog_thread, null);
        // missingId is updated before each lookup, so when a lookup returns null the code falls
        // past the nested ifs and reports that view; e.g. if the first two lookups succeed and the
        // third returns null, the exception names the third ID.
        int missingId = 2131362102;
        MaterialButton browserButton = (MaterialButton) ViewBindings.findChildViewById(dialog_layout, 2131362102);
        if (browserButton != null) {
            missingId = 2131362127;
            MaterialButton copyButton = (MaterialButton) ViewBindings.findChildViewById(dialog_layout, 2131362127);
            if (copyButton != null) {
                missingId = 2131362423;
                MaterialButton favoriteButton = (MaterialButton) ViewBindings.findChildViewById(dialog_layout, 2131362423);
                if (favoriteButton != null) {
                    missingId = 2131362424;
                    MaterialButton unfavoriteButton = (MaterialButton) ViewBindings.findChildViewById(dialog_layout, 2131362424);
                    if (unfavoriteButton != null) {
                        missingId = 2131362447;
                        MaterialButton ngButton = (MaterialButton) ViewBindings.findChildViewById(dialog_layout, 2131362447);
                        if (ngButton != null) {
                            missingId = 2131362485;
                            MyRatingBar ratingBar = (MyRatingBar) ViewBindings.findChildViewById(dialog_layout, 2131362485);
                            if (ratingBar != null) {
                                missingId = 2131362494;
                                MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(dialog_layout, 2131362494);
                                if (shareButton != null) {
                                    missingId = 2131362564;
                                    MaterialButton removeButton = (MaterialButton) ViewBindings.findChildViewById(dialog_layout, 2131362564);
                                    if (removeButton != null) {
                                        missingId = 2131362688;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(dialog_layout, 2131362688);
                                        if (titleText != null) {
                                            missingId = 2131362692;
                                            MaterialButton writeButton = (MaterialButton) ViewBindings.findChildViewById(dialog_layout, 2131362692);
                                            if (writeButton != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // cast throws ClassCastException if the layout root
                                                // is not a ConstraintLayout.
                                                ConstraintLayout root = (ConstraintLayout) dialog_layout;
                                                ResponseListBinding responseListBinding = new ResponseListBinding();
                                                responseListBinding.root = root;
                                                responseListBinding.browserButton = browserButton;
                                                responseListBinding.copyButton = copyButton;
                                                responseListBinding.favoriteButton = favoriteButton;
                                                responseListBinding.unfavoriteButton = unfavoriteButton;
                                                responseListBinding.ngButton = ngButton;
                                                responseListBinding.ratingBar = ratingBar;
                                                responseListBinding.shareButton = shareButton;
                                                responseListBinding.removeButton = removeButton;
                                                responseListBinding.writeButton = writeButton;

                                                // The title comes straight from the view model; this
                                                // call resolves the lazy holder if nothing has yet.
                                                titleText.setText(getViewModel().getTitle());
                                                // Controls stay disabled until the view state arrives
                                                ratingBar.setEnabled(false);
                                                writeButton.setEnabled(false);
                                                browserButton.setEnabled(false);
                                                removeButton.setEnabled(false);
                                                ngButton.setEnabled(false);
                                                favoriteButton.setEnabled(false);
                                                copyButton.setEnabled(false);
                                                shareButton.setEnabled(false);
                                                unfavoriteButton.setEnabled(false);
                                                // binding stays set until onDestroyView clears it.
                                                binding = responseListBinding;
                                                // uiBackState is wrapped in SuspendFlowWrapper and
                                                // collected with this fragment as lifecycle owner;
                                                // ViewStateObserver code 0 receives its values.
                                                AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(getViewModel().uiBackState, 16), this, new ViewStateObserver(this, 0));
                                                // uiTaskState passes through SuspendFlowWrapper,
                                                // FlowMapper and ScopedFlowRunner, which also
                                                // carries a ThreadSuspendCollector bound to this
                                                // fragment, before ViewStateObserver code 1 receives
                                                // the result under the same lifecycle owner.
                                                AppUtilKt.collectWithLifecycle(new ScopedFlowRunner(new FlowMapper(3, new SuspendFlowWrapper(getViewModel().uiTaskState, 2)), new ThreadSuspendCollector(this, null), 2), this, new ViewStateObserver(this, 1));
                                                // The job runs in viewModelScope, which is cancelled
                                                // only when the view model is cleared, so destroying
                                                // the dialog's view does not stop it.
                                                BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NordaDorJob(getViewModel(), null));
                                                Context context = requireContext();
                                                l2.b_2 builder = new l2.b_2(context);
                                                ResponseListBinding b = binding;
                                                // Throws NullPointerException only if binding were
                                                // null; it was assigned just above, so this guards
                                                // the nullable field read.
                                                Intrinsics.checkNotNull(b);
                                                builder.u((ConstraintLayout) b.root);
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
        // Reached only when a required view is missing; getResourceName turns the recorded ID into
        // its resource name for the message.
        String resourceName = dialog_layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * owner is created on first access through the two ProviderLambda instances, with
     * LazyThreadSafetyMode.NONE, so it takes no lock and its first access should stay on one
     * thread; the store and extras producers both read that same lazy owner, and the factory
     * producer also receives this fragment.
     */
    public ThreadDialogFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(20, this);
        ProviderLambda ownerInitializer = new ProviderLambda(21, ownerProducer);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerInitializer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ResponseListViewModel.class);
        LazyValueLambda storeProducer = new LazyValueLambda(owner, 20);
        LazyValueLambda extrasProducer = new LazyValueLambda(owner, 21);
        StoreLambda factoryProducer = new StoreLambda(this, 8, owner);
        viewModelLazy = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding keeps views from being held after the view hierarchy is destroyed;
        // any later read of binding sees null.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Throws IllegalStateException if the fragment was attached earlier to a different
        // activity, since componentContext still wraps the old one.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Later attaches skip the request and reuse the cached componentManager.
        if (!injected) {
            injected = true;
            // Fails fast if the generated component is missing or of the wrong type
            ((EmptyMarker) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same one-time context and component setup as the Activity overload, without the check
        // that the activity is unchanged.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((EmptyMarker) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the fragment's own inflater see a context wrapper built for this
        // fragment instead of the plain base context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass default factory to DefaultViewModelFactories;
        // view models fetched through the default provider use the factory it returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context, unless disableGetContextFix is set,
        // in which case the wrapper is returned anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Runs only while componentContext is null, so the wrapper and the flag are computed once;
        // it reads super.getContext() because the overridden getContext calls back into this
        // method and would recurse.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = J2.b_2.r(super.getContext());
        }
    }
}
