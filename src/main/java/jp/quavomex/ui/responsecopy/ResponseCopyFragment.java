/*
 * Shows one response, lets the user copy it out, then closes the host activity. onCreateView binds
 * eight required views or throws an exception naming the first missing one. onViewCreated wires
 * the action button, disables four other buttons, feeds the view model's uiEvents to a dispatching
 * callback tied to the view lifecycle, and starts the response load with the view model's scope.
 * The static formatters turn a Response into one header line followed by its message text, and
 * finishWithMessage puts text on the clipboard and finishes. The remaining members keep a
 * per-fragment Hilt component and a wrapped context in step with attachment.
 */
package jp.quavomex.ui.responsecopy;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.flags.FragmentGetContextFix;
import O6.DefaultViewModelFactories;
import J3.FragmentComponentManager;
import J3.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.views.ArrangementDialogBinding;

import app.board.mapping.SuspendFlowWrapper;

import i6.n_2;

import jp.quavomex.shitaraba.domain.model.response.Email;
import jp.quavomex.shitaraba.domain.model.response.ID;
import jp.quavomex.shitaraba.domain.model.response.Name;
import jp.quavomex.shitaraba.domain.model.response.Trip;
import jp.quavomex.ui.widget.AutoResizeTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import m6.x_2;

import app.response.Response;

import app.flow.coroutines.V_2;

import app.menu.ActionClickListener;
import app.menu.DispatchingUiCallback;
import responsecopy.FragmentComponent;
import app.menu.LazyValueLambda;
import app.menu.MenuHandler;
import app.menu.ProviderLambda;
import responsecopy.ResponseCopyFragmentCompanion;
import app.menu.ResponseLoadContinuation;
import app.menu.ResponseViewModel;
import app.menu.StoreLambda;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;

public final class ResponseCopyFragment extends m0.z_2 implements GeneratedComponentManager {
    public static final ResponseCopyFragmentCompanion Companion = new ResponseCopyFragmentCompanion();
    /**
     * Holds views only between onCreateView and onDestroyView and is null outside that window.
     */
    public ArrangementDialogBinding binding;
    /**
     * Context wrapper returned by getContext; ensureComponentManager creates it once and later
     * attaches reuse it.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContext = false;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection happens once even if both run.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    public ResponseCopyFragment() {
        // View model created lazily, owned by this fragment.
        ProviderLambda thisProducer = new ProviderLambda(0, this);
        ProviderLambda owner = new ProviderLambda(1, thisProducer);
        // NONE mode does no locking, so this lazy must be read from one thread; the factory, store
        // and extras producers all share it and therefore see the same owner.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, owner);
        KClass vmKClass = Reflection.getOrCreateKotlinClass(ResponseViewModel.class);
        LazyValueLambda factoryProducer = new LazyValueLambda(lazy, 0);
        LazyValueLambda store = new LazyValueLambda(lazy, 1);
        StoreLambda extrasProducer = new StoreLambda(this, 0, lazy);
        this.viewModelLazy = new ViewModelLazy(vmKClass, factoryProducer, extrasProducer, store);
    }

    /**
     * Builds the name part of the header, with a space before each piece. A non-empty name is
     * wrapped in Name and followed directly by boardName wrapped in Trip; an empty name falls back
     * to the raw boardName. threadKey and mailOrigin follow when they are non-null. For example,
     * an empty name with boardName "x" and only threadKey "k" set gives " x k". response.name must
     * be non-null, because length() is called on it.
     */
    public static String formatName(Response response) {
        StringBuilder sb = new StringBuilder();
        String name = response.name;
        String trip = response.boardName;
        if (name.length() > 0) {
            sb.append(" ");
            sb.append(new Name(name));
            if (trip != null) {
                sb.append(new Trip(trip));
            }
        } else if (trip != null) {
            sb.append(" ".concat(trip));
        }
        String id = response.threadKey;
        if (id != null) {
            sb.append(" ".concat(id));
        }
        String container = response.mailOrigin;
        if (container != null) {
            sb.append(" ".concat(container));
        }
        return sb.toString();
    }

    /**
     * The header runs in this order: number, name part, a space, the email plus a space when
     * Email.isValid accepts it, datetime, a space, the prefixed id, then host and thread title
     * when present; the message text follows on a new line. For example, number 5 with an empty
     * name part, no valid email and no host or title gives "5 " + datetime + " " + prefixed id +
     * "\n" + text.
     */
    public static String formatHeader(Response response) {
        StringBuilder sb = new StringBuilder();
        sb.append(response.number);
        sb.append(formatName(response));
        sb.append(" ");
        String id = response.email;
        if (Email.isValid(id)) {
            sb.append(new Email(id));
            sb.append(" ");
        }
        sb.append(response.datetime);
        sb.append(" ");
        sb.append(ID.withPrefix(response.id));
        String str = response.host;
        if (str != null) {
            sb.append(" " + "HOST:".concat(str));
        }
        String str2 = response.threadTitle;
        if (str2 != null) {
            sb.append(" ".concat(n_2.d0(str2, '-', str2)));
        }
        return sb.toString() + "\n" + response.message.text;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The check rejects a second attach to a different activity.
        super.onAttach(activity);
        // checkState throws IllegalStateException with this message; a first attach always passes
        // because componentManager is still null.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View layout = inflater.inflate(2131558517, container, false);
        // Eight child lookups run in order, and buttonId takes the id of whichever lookup fails so
        // the exception names the first missing view; the ConstraintLayout and ScrollView children
        // are only checked and are not kept in the binding.
        int buttonId = 2131361996;
        MaterialButton b = (MaterialButton) ViewBindings.findChildViewById(layout, buttonId);
        if (b != null) {
            int flowId = 2131362035;
            if (((ConstraintLayout) ViewBindings.findChildViewById(layout, flowId)) != null) {
                int buttonId2 = 2131362247;
                MaterialButton b2 = (MaterialButton) ViewBindings.findChildViewById(layout, buttonId2);
                if (b2 != null) {
                    int buttonId3 = 2131362325;
                    MaterialButton b3 = (MaterialButton) ViewBindings.findChildViewById(layout, buttonId3);
                    if (b3 != null) {
                        int buttonId4 = 2131362366;
                        MaterialButton b4 = (MaterialButton) ViewBindings.findChildViewById(layout, buttonId4);
                        if (b4 != null) {
                            int scrollId = 2131362531;
                            if (((ScrollView) ViewBindings.findChildViewById(layout, scrollId)) != null) {
                                int textViewId = 2131362643;
                                AutoResizeTextView textView = (AutoResizeTextView) ViewBindings.findChildViewById(layout, textViewId);
                                if (textView != null) {
                                    int buttonId5 = 2131362719;
                                    MaterialButton b5 = (MaterialButton) ViewBindings.findChildViewById(layout, buttonId5);
                                    if (b5 != null) {
                                        ConstraintLayout root = (ConstraintLayout) layout;
                                        ArrangementDialogBinding binding = new ArrangementDialogBinding(root, b, b2, b3, b4, textView, b5);
                                        this.binding = binding;
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                    // Reached when b5 is missing; each else below records the id
                                    // of the lookup that failed at that depth.
                                    buttonId = buttonId5;
                                } else {
                                    buttonId = textViewId;
                                }
                            } else {
                                buttonId = scrollId;
                            }
                        } else {
                            buttonId = buttonId4;
                        }
                    } else {
                        buttonId = buttonId3;
                    }
                } else {
                    buttonId = buttonId2;
                }
            } else {
                buttonId = flowId;
            }
        }
        // For example, if the first button is found but the ConstraintLayout child is not,
        // buttonId holds flowId and the message names that resource.
        String resName = layout.getResources().getResourceName(buttonId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be collected while the fragment itself
        // lives on.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a FragmentContextWrapper means views inflated for this fragment get the
        // wrapper as their context instead of the plain host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding set in onCreateView must still be present. The action button is the only one
        // wired here; autosize is switched off and the other four buttons start disabled before
        // callbacks and view model data are attached.
        ArrangementDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        ((MaterialButton) binding.actionButton).setOnClickListener(new ActionClickListener(0, this));
        ((AutoResizeTextView) binding.textView).setAutoResize(false);
        ((MaterialButton) binding.secondButton).setEnabled(false);
        ((MaterialButton) binding.thirdButton).setEnabled(false);
        ((MaterialButton) binding.fourthButton).setEnabled(false);
        ((MaterialButton) binding.firstButton).setEnabled(false);

        AppUtilKt.attachCallback(this, new MenuHandler(1, this));

        ViewModelLazy vmLazy = this.viewModelLazy;
        ResponseViewModel vm = (ResponseViewModel) vmLazy.getValue();
        V_2 uiState = vm.uiEvents;
        // Passing the view lifecycle owner instead of the fragment ties collection to the view,
        // which lives for a shorter time than the fragment.
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(uiState, 16), getViewLifecycleOwner(), new DispatchingUiCallback(0, this));

        // ViewModelLazy caches its value after the first call, so this is the same instance as
        // above.
        ResponseViewModel vmInst = (ResponseViewModel) vmLazy.getValue();
        // The load continuation is given the view model's scope, so its work is bound to the view
        // model rather than to the view.
        x_2.o(ViewModelKt.getViewModelScope(vmInst), null, null, new ResponseLoadContinuation(vmInst, null), 3);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from creating two managers.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ResponseViewModel getViewModel() {
        return (ResponseViewModel) this.viewModelLazy.getValue();
    }

    public final void finishWithMessage(CopyContentType contentType, String message) {
        // requireContext and requireActivity throw IllegalStateException if the fragment is no
        // longer attached.
        AppUtilKt.copyTextToClipboard(message, requireContext(), contentType);
        // Android 13 (API 33) and later show their own clipboard confirmation, so the toast
        // appears only on older versions; duration 0 is Toast.LENGTH_SHORT.
        if (Build.VERSION.SDK_INT < 33) {
            Toast.makeText(requireContext(), getString(2131951742, contentType), 0).show();
        }
        // Finishing the host activity closes the whole copy screen, not just this fragment.
        requireActivity().finish();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // disableGetContext is read only once, when the wrapper is created, from the unwrapped
            // context.
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment there is no context unless the get-context fix is disabled.
        if (super.getContext() != null || this.disableGetContext) {
            ensureComponentManager();
            // Whenever a context is returned, callers get the wrapper, never the raw host context.
            return this.componentManager;
        }
        return null;
    }
}
