/*
 * Shows the reply form for one thread and turns its input into a write action. Hilt wires the
 * fragment in on attach, and the view model is created lazily on first use. onViewCreated fills
 * the body from a per-thread draft plus an optional reply anchor, and fills name and mail from
 * per-board preferences. It also binds every button and starts the flow collectors. The binding is
 * shared by every method and only exists while the view does. submitResponse checks the network
 * and the body before navigating with a WriteDialogAction.
 */
package jp.quavomex.ui.responsewriteform;

import app.menu.MenuHandler;
import app.menu.LazyValueLambda;
import app.menu.ProviderLambda;
import app.menu.StoreLambda;

import app.dispatch.ActionDispatcher2;
import app.dispatch.FetchBoardCoroutineKt;
import writeform.ImagePickedCallback;
import app.dispatch.LambdaDispatcher;
import writeform.ObserveTextCoroutine;
import writeform.ObserverCallback;
import writeform.ResponseWriteFormFragment_GeneratedInjector;
import app.dispatch.ViewClickHandler;
import app.dispatch.WriteDialogAction;
import app.dispatch.WriteFormArgsCompanion;
import app.dispatch.WriteFormArgsHolder;
import app.dispatch.WriteFormViewModel;

import app.binding.flow.AppUtilKt;
import fragmentresult.FragmentResults;
import app.board.mapping.SuspendFlowWrapper;
import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;
import app.navigation.NavigationHistory;
import navigation.ResultKeys;
import app.preset.PresetSelectionListener;
import app.preset.PresetType;
import app.thread.ui.ThreadPreferences;
import app.thread.ui.ThreadPreferencesCompanion;
import app.ui.MessageDialogFactory;
import app.ui.MessageDialogFragment;
import views.ResponseWriteView;
import app.ui.views.WriteFormBinding;
import board.BoardPreferences;
import board.BoardPreferencesCompanion;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.y2_2;

import O6.DefaultViewModelFactories;
import J3.FragmentComponentManager;
import J3.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.Map;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.imageuploader.ImageUploaderActivity;
import jp.quavomex.ui.widget.AutoResizeEditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.flow.coroutines.E_2;
import app.flow.coroutines.V_2;
import app.flow.coroutines.a0_2;
import app.flow.coroutines.i;
import app.flow.coroutines.k0_2;

/**
 * Acts as a preset listener (onPresetSelected), a gesture filter (accepts) and the form view
 * (clearInput), alongside the Hilt component plumbing.
 */
public final class ResponseWriteFormFragment extends m0.z_2 implements GeneratedComponentManager<Object>, PresetSelectionListener, GestureActionFilter, ResponseWriteView {

    /**
     * Volatile so that the double-checked locking in generatedComponent sees a fully built
     * manager; it is created at most once, under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapperOwner;

    /**
     * Set once by initContextWrapper; getContext reads it when the fragment's own context is null.
     */
    public boolean contextCheckedOnAttach = false;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that it runs once even when both onAttach overloads are called.
     */
    public boolean injected = false;
    /**
     * Non-null only from onCreateView until onDestroyView, so each method that reads it needs a
     * live view.
     */
    public WriteFormBinding binding;

    /**
     * Resolves WriteFormViewModel on first getValue, through the owner, store and factory lambdas
     * built in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Passed to the uploader in accepts; the result arrives in ImagePickedCallback.
     */
    public final ActivityResultLauncher<?> imagePickerLauncher;

    public ResponseWriteFormFragment() {
        ProviderLambda fragmentProducer = new ProviderLambda(4, this);
        ProviderLambda ownerProducer = new ProviderLambda(5, fragmentProducer);
        // NONE means the lazy owner is not synchronized, so it is first read through
        // viewModelLazy.
        Lazy<?> ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass<?> viewModelClass = Reflection.getOrCreateKotlinClass(WriteFormViewModel.class);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, new LazyValueLambda(ownerLazy, 4), new StoreLambda(this, 2, ownerLazy), new LazyValueLambda(ownerLazy, 5));

        f.a_2 contract = new f.a_2(3);
        ImagePickedCallback callback = new ImagePickedCallback(this);
        // The Activity Result API requires registration before the fragment is created, so this
        // cannot move into a later lifecycle method.
        this.imagePickerLauncher = this.registerForActivityResult(contract, callback);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails only when a wrapper already exists and it resolves to a different activity,
        // meaning the same instance was re-attached elsewhere.
        Preconditions.checkState((this.contextWrapperOwner == null || FragmentComponentManager.findActivity(this.contextWrapperOwner) == activity) ? true : false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creates the wrapper before generatedComponent, which builds its manager from this
        // fragment.
        this.initContextWrapper();
        if(!this.injected) {
            // Calling generatedComponent here forces the component to be built at attach time.
            this.injected = true;
            ((ResponseWriteFormFragment_GeneratedInjector)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ((ResponseWriteFormFragment_GeneratedInjector)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stores the binding for later methods; the returned root is its ConstraintLayout.
        this.binding = WriteFormBinding.inflate(inflater, container);
        ConstraintLayout root = this.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views; a later call into a binding-reading method would throw until the
        // view is recreated.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a FragmentContextWrapper, so views inflated for this fragment
        // see the wrapper as their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Registers MenuHandler with case 3, which dispatches to this fragment's toolbar actions.
        AppUtilKt.attachCallback(this, new MenuHandler(3, this));

        // 8 is View.GONE; it changes to 0 (View.VISIBLE) only when showPostButton is set.
        int visibility = 8;
        // With the preference off, the fields are laid out in one row (updateConstraints false),
        // and the add button gets a different icon.
        if(!this.getResponseViewModel().prefsHolder.isEnabled()) {
            this.updateConstraints(false);
            this.binding.addButton.setIconResource(2131230817);
        }

        // The row of mailLayout holds the thread title, which a reply does not have: always hidden.
        // The mail field, on the title row, is filled below and sent on submit.
        this.binding.mailLayout.setVisibility(8);
        // Puts the cursor in the body, so typing starts there rather than in the name field.
        this.binding.bodyInput.requestFocus();
        // Each ViewClickHandler code selects the action for one control, 0 to 7; changing a number
        // rewires a button.
        this.binding.nameLayout.setEndIconOnClickListener(new ViewClickHandler(this, 0));
        this.binding.titleLayout.setEndIconOnClickListener(new ViewClickHandler(this, 1));
        this.binding.addButton.setOnClickListener(new ViewClickHandler(this, 2));
        this.binding.clearButton.setOnClickListener(new ViewClickHandler(this, 3));
        this.binding.submitButton.setOnClickListener(new ViewClickHandler(this, 4));
        this.binding.cancelButton.setOnClickListener(new ViewClickHandler(this, 5));
        View okButton = this.binding.okButton;
        okButton.setOnClickListener(new ViewClickHandler(this, 6));
        if(this.getResponseViewModel().showPostButton) {
            visibility = 0;
        }

        okButton.setVisibility(visibility);
        this.binding.previewButton.setOnClickListener(new ViewClickHandler(this, 7));


        // ActionDispatcher2 case 0 takes over the back press while the view is alive.
        AppUtilKt.addBackCallback(this, new ActionDispatcher2(0, this));

        ThreadPreferencesCompanion threadCompanion = ThreadPreferences.Companion;
        Context context = this.requireContext();
        ThreadURL threadURL = this.getResponseViewModel().args.threadURL;
        threadCompanion.getClass();
        // The draft is stored per thread, so each thread reopens with its own unsent text.
        ThreadPreferences threadPreferences = ThreadPreferencesCompanion.forThread(context, threadURL);
        AutoResizeEditText bodyInput = this.binding.bodyInput;
        String message = threadPreferences.preferences.getString("message", null);
        String defaultText = "";
        // A missing draft becomes an empty string, so appendLine always receives text.
        if(message == null) {
            message = defaultText;
        }

        ResponseNumber responseNumber = this.getResponseViewModel().args.replyNumber;
        // The anchor is built from the reply number and ">>", and stays null when the form was not
        // opened as a reply.
        String anchor = responseNumber != null ? y2_2.g(responseNumber.value, ">>") : null;
        bodyInput.setText(AppUtilKt.appendLine(message, anchor, true));
        CharSequence text = bodyInput.getText();
        // Places the cursor at the end; for example, text of length 12 gives selection 12, and
        // null text gives 0.
        int selection = text != null ? text.length() : 0;
        bodyInput.setSelection(selection);

        BoardPreferencesCompanion boardCompanion = BoardPreferences.Companion;
        Context boardContext = this.requireContext();
        BoardURL boardURL = this.getResponseViewModel().args.threadURL.getBoardURL();
        boardCompanion.getClass();
        // Name and mail come from the board's preferences, so they are shared by every thread of
        // that board.
        SharedPreferences boardPreferences = BoardPreferencesCompanion.forBoard(boardContext, boardURL).preferences;
        TextView nameInput = this.binding.nameInput;
        String name = boardPreferences.getString("formName", null);
        if(name == null) {
            name = defaultText;
        }

        nameInput.setText(name);
        TextView mailInput = this.binding.mailInput;
        String mail = boardPreferences.getString("formMail", null);
        // defaultText is overwritten only after the name fallback has used it, so the name still
        // falls back to an empty string.
        if(mail != null) {
            defaultText = mail;
        }

        mailInput.setText(defaultText);

        V_2 nameState = this.getResponseViewModel().nameState;
        // Collects nameState with the view lifecycle, so observation stops when the view is
        // destroyed.
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(nameState, 16), this.getViewLifecycleOwner(), new ObserverCallback(this, 0));
        LambdaDispatcher resultListener = new LambdaDispatcher(1, this);
        // Handles the result posted under WRITE_RESULT through LambdaDispatcher case 1.
        FragmentResults.observeResult(this, ResultKeys.WRITE_RESULT, resultListener);
        WriteFormViewModel viewModel = this.getResponseViewModel();
        BoardURL currentBoardURL = this.getResponseViewModel().args.threadURL.getBoardURL();
        if(((k0_2) viewModel.nameState.l).i() == null) {
            // Runs in viewModelScope, so the board fetch outlives this view and is started only
            // when the nameState check reads null.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FetchBoardCoroutineKt.FetchBoardCoroutine(viewModel, currentBoardURL, cont));
        }

        // The body's text-change flow goes through a0_2.j with 300L before being mapped.
        i debouncedText = a0_2.j(AppUtilKt.textChangesFlow(this.binding.bodyInput), 300L);
        SuspendFlowWrapper mappedText = new SuspendFlowWrapper(debouncedText, 16);
        ObserveTextCoroutine textObserver = new ObserveTextCoroutine(this, null);
        int bufferSize = E_2.a;
        // mapLatest cancels the previous ObserveTextCoroutine run when new text arrives, so only
        // the newest text finishes; results reach ObserverCallback case 1.
        AppUtilKt.collectWithLifecycle(a0_2.r(a0_2.k(kotlinx.coroutines.flow.FlowKt.mapLatest(mappedText, textObserver)), m6.H_2.a), this.getViewLifecycleOwner(), new ObserverCallback(this, 1));
        AppUtilKt.observeLayout(this, view);
    }

    @Override
    public final boolean accepts(GestureAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        switch(action) {
            case Forward: {
                // The uploader is keyed by its activity class and receives imagePickerLauncher, so
                // the picked image returns to this fragment.
                Map<?, ?> uploaderArgs = MapsKt.mapOf(new Pair<>(ImageUploaderActivity.class, this.imagePickerLauncher));
                NavigationHistory.popTo(this.getResponseViewModel().navigationManager, this.requireContext(), this.getResponseViewModel().sessionId, J2.b_2.i(this), uploaderArgs, 16);
                // True marks the Forward gesture as consumed here.
                return true;
            }
            default: {
                // Every other gesture is declined, leaving it to other handlers.
                return false;
            }
        }
    }

    @Override
    public final void clearInput() {
        // Clears the field on screen; the draft is removed separately below.
        this.binding.bodyInput.setText(null);
        ThreadPreferencesCompanion threadCompanion = ThreadPreferences.Companion;
        Context context = this.requireContext();
        ThreadURL threadURL = this.getResponseViewModel().args.threadURL;
        threadCompanion.getClass();
        SharedPreferences.Editor editor = ThreadPreferencesCompanion.forThread(context, threadURL).preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        // Without this removal, onViewCreated would restore the old draft the next time the form
        // opens.
        editor.remove("message");
        // apply writes asynchronously, so the call returns before the preference file is written.
        editor.apply();
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply the view model's dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onPresetSelected(String value, PresetType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // NAME fills the name field; every other preset type fills the mail field.
        if(type == PresetType.NAME) {
            this.binding.nameInput.setText(value);
            return;
        }

        this.binding.mailInput.setText(value);
    }

    public final WriteFormViewModel getResponseViewModel() {
        // The first call creates the view model through viewModelLazy; later calls return the same
        // instance.
        return (WriteFormViewModel) this.viewModelLazy.getValue();
    }

    public final void initContextWrapper() {
        boolean fixDisabled;
        // Runs its body once; later calls keep the first wrapper and flag.
        if(this.contextWrapperOwner == null) {
            Context context = super.getContext();
            this.contextWrapperOwner = new FragmentContextWrapper(context, this);
            fixDisabled = J2.b_2.r(super.getContext());
            this.contextCheckedOnAttach = fixDisabled;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the flag was left false;
        // otherwise it returns the wrapper, creating it if needed.
        if(super.getContext() == null && !this.contextCheckedOnAttach) {
            return null;
        }

        this.initContextWrapper();
        return this.contextWrapperOwner;
    }

    /** The toolbar's post button (MenuHandler 3, the submit button's id) posts as the form's own button does. */
    public final void previewForm() {
        // Goes through the same network and empty-body checks, then navigates the same way.
        submitResponse();
    }

    /** The toolbar's jump button (Net5ch boards, MenuHandler 3): guess, it moves the input focus to the body. */
    public final void jumpToFormInput() {
        this.binding.bodyInput.requestFocus();
    }

    public final void submitResponse() {
        ConnectivityManager manager = (ConnectivityManager) J2.b_2.o(this.requireContext(), ConnectivityManager.class);
        NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        // A missing manager or missing network info counts as offline; the toast (0 is
        // Toast.LENGTH_SHORT) is shown and nothing is sent.
        if(networkInfo != null ? !networkInfo.isConnected() : true) {
            Context context = this.requireContext();
            String errorText = context.getString(2131951967);
            Toast.makeText(context, errorText, 0).show();
        }
        else if(this.binding.bodyInput.getText().length() == 0) {
            // The dialog is shown only when the fragment is added, since the child fragment
            // manager needs an attached fragment.
            if(this.isAdded()) {
                MessageDialogFactory dialogFactory = MessageDialogFragment.Companion;
                String message = this.getString(2131951992);
                dialogFactory.getClass();
                MessageDialogFragment dialog = MessageDialogFactory.newInstance(null, message);
                dialog.show(this.getChildFragmentManager(), dialog.getTag());
            }
        }
        else {
            WriteFormArgsCompanion argsCompanion = WriteFormArgsHolder.Companion;
            String threadUrl = this.getResponseViewModel().args.threadURL.getUrl();
            // The current field texts are read at submit time; the stored preferences are not
            // consulted.
            String name = String.valueOf(this.binding.nameInput.getText());
            String mail = String.valueOf(this.binding.mailInput.getText());
            String body = String.valueOf(this.binding.bodyInput.getText());
            argsCompanion.getClass();
            Intrinsics.checkNotNullParameter(threadUrl, "threadURL");
            // The action carries the thread URL, name, mail and body to the navigation
            // destination.
            WriteDialogAction writeAction = new WriteDialogAction(threadUrl, name, mail, body);
            AppUtilKt.navigateFragment(this, writeAction);
        }
    }

    public final void updateConstraints(boolean flag) {
        ConstraintSet constraintSet = new ConstraintSet();
        // Starts from the layout's current constraints, so views not reconnected below keep their
        // existing ones.
        constraintSet.clone(this.binding.contentLayout);
        Context context = this.requireContext();
        // Margins are in dp converted to pixels; for example, at density 2.0 this gives 10 px and
        // 16 px.
        int smallMargin = AppUtilKt.dpToPx(context, 5);
        int largeMargin = AppUtilKt.dpToPx(this.requireContext(), 8);
        // In connect, 6 and 7 are START and END, 3 and 4 are TOP and BOTTOM, and 0 as a target id
        // is the parent.
        if(flag) {
            // With true, view 2131362694 sits to the right of 2131362368, 2131362178 sits below
            // 2131362368 at its width, and 2131362326 sits below 2131362178.
            constraintSet.connect(2131362368, 6, 0, 6, 0);
            constraintSet.connect(2131362368, 3, 0, 3, smallMargin);
            constraintSet.connect(2131362368, 7, 2131362694, 6, 0);
            constraintSet.connect(2131362368, 4, 2131362178, 3, 0);
            constraintSet.connect(2131362178, 6, 0, 6, 0);
            constraintSet.connect(2131362178, 3, 2131362368, 4, smallMargin);
            constraintSet.connect(2131362178, 7, 2131362368, 7, 0);
            constraintSet.connect(2131362178, 4, 2131362326, 3, 0);
            constraintSet.connect(2131362694, 6, 2131362368, 7, largeMargin);
            constraintSet.connect(2131362694, 3, 2131362368, 3, 0);
            constraintSet.connect(2131362694, 7, 0, 7, 0);
            constraintSet.connect(2131362694, 4, 2131362368, 4, 0);
            constraintSet.connect(2131362326, 3, 2131362178, 4, smallMargin);
        }
        else {
            // With false, views 2131362368, 2131362178 and 2131362694 form one row from start to
            // end, and 2131362326 sits below 2131362368.
            constraintSet.connect(2131362368, 6, 0, 6, 0);
            constraintSet.connect(2131362368, 3, 0, 3, smallMargin);
            constraintSet.connect(2131362368, 7, 2131362178, 6, 0);
            constraintSet.connect(2131362368, 4, 2131362326, 3, 0);
            constraintSet.connect(2131362178, 6, 2131362368, 7, largeMargin);
            constraintSet.connect(2131362178, 3, 2131362368, 3, 0);
            constraintSet.connect(2131362178, 7, 2131362694, 6, 0);
            constraintSet.connect(2131362178, 4, 2131362368, 4, 0);
            constraintSet.connect(2131362694, 6, 2131362178, 7, largeMargin);
            constraintSet.connect(2131362694, 3, 2131362368, 3, 0);
            constraintSet.connect(2131362694, 7, 0, 7, 0);
            constraintSet.connect(2131362694, 4, 2131362368, 4, 0);
            constraintSet.connect(2131362326, 3, 2131362368, 4, smallMargin);
        }

        constraintSet.applyTo(this.binding.contentLayout);
        // Clears any constraint set held by the layout, so that it does not override the set just
        // applied.
        this.binding.contentLayout.setConstraintSet(null);
        this.binding.contentLayout.requestLayout();
    }
}
