/*
 * Hosts the form for starting a new thread on a board, keeping every field in the
 * PostFormViewModel's formStateFlow rather than in the views. onCreateView inflates a
 * WriteFormBinding, and onViewCreated wires each input, button, menu, back press and gesture to
 * small listener objects. It then seeds the flow from a per-board SharedPreferences draft, or from
 * a title and message passed in the form arguments. It also collects the form state, the error
 * stream and the debounced body text for the view's lifecycle. submitThread saves the form and
 * turns the current state into a validation event or a WriteAction on the view model's errorFlow.
 */
package jp.quavomex.ui.board;

import app.ui.views.ViewModelLazy;
import app.ui.views.WriteFormBinding;

import app.menu.MenuHandler;
import app.menu.StoreLambda;

import app.dispatch.ActionDispatcher2;
import app.dispatch.LambdaDispatcher;

import app.thread.ui.ThreadTitleCallback;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;

import hilt.ComponentManager;
import hilt.HiltContextWrapper;

import app.binding.flow.AppUtilKt;

import app.navigation.NavigationHistory;
import navigation.ThreadCreationScreen;

import component.GeneratedComponentManager;

import app.board.data.ContextHolder;

import kotlin.Lazy;
import lazy.LazyFactory;
import kotlin.LazyThreadSafetyMode;



import app.response.Message;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.activity.OnBackPressedDispatcher;

import a.OnBackPressedDispatcherKt;

import dagger.hilt.internal.Preconditions;

import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.ui.imageuploader.ImageUploaderActivity;

import androidx.activity.result.ActivityResultLauncher;
import fragment.BaseFragment;


import form.MessageClearListener;

import app.board.ui.BoardDialogFragmentProvider;
import app.board.ui.LinkExtractionCoroutine;
import app.board.ui.NonameNameUpdater;
import app.board.ui.PostFormViewModel;
import app.board.ui.ThreadCreationClickListener;
import app.board.ui.ThreadCreationFormCollector;
import app.board.ui.ThreadCreationMenuClickListener;
import board.ThreadFormEntryPoint;
import app.board.ui.PostFormArgs;
import app.board.ui.ThreadEventType;
import app.board.ui.PostFormState;
import app.board.ui.ThreadFormTextWatcher;
import app.board.ui.ThreadFormTitleErrorEvent;
import app.board.ui.ValueAccessor;
import app.board.ui.WriteAction;

import app.flow.coroutines.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.coroutines.ReadOnlyStateFlow;

import app.board.mapping.SuspendFlowWrapper;

import app.threadsearch.NgRuleJob;

import app.thread2.TitleFormatter;

import androidx.lifecycle.ViewModelProvider;


import app.telemetry.CallbackDispatcher;

import fragmentresult.FragmentResults;


import app.preset.PresetSelectionListener;
import app.preset.PresetType;

/**
 * Besides being a screen, the fragment takes preset picks for name and mail, clears the message on
 * request, and filters gesture actions; it also supplies its own lazily built dependency
 * component.
 */
public final class ThreadCreationFormFragment extends BaseFragment
        implements PresetSelectionListener, MessageClearListener, GestureActionFilter, GeneratedComponentManager {
    /**
     * Built once by inject and returned by getContext from then on, so it stays null until the
     * first inject call.
     */
    public HiltContextWrapper componentContext;
    /**
     * Volatile so that the double-checked locking in generatedComponent never hands another thread
     * a partly constructed manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated and setPostFormExpanded read
     * it without a null check, so they may only run while a view exists.
     */
    public WriteFormBinding binding;
    /**
     * Recorded from the fragment's context on the first inject; getContext uses it to decide
     * whether to return null when the base context is missing.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component lookup so that it runs once even though either onAttach
     * overload may be called.
     */
    public boolean injected = false;
    /**
     * Holds the PostFormViewModel; nothing is created until getViewModel first reads it.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Registered in the constructor because AndroidX only accepts result registrations before the
     * fragment is created; accepts hands it to navigation for the image uploader.
     */
    public final ActivityResultLauncher launcher;

    public ThreadCreationFormFragment() {
        BoardDialogFragmentProvider ownerProducer = new BoardDialogFragmentProvider(5, this);
        BoardDialogFragmentProvider storeOwnerProducer = new BoardDialogFragmentProvider(6, ownerProducer);
        // NONE skips synchronization, so this owner lazy must only be read from one thread, which
        // the fragment's lifecycle calls satisfy.
        Lazy owner = LazyFactory.create(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PostFormViewModel.class);
        // The store and extras producers both read the same owner lazy, so the view model is
        // scoped to one owner for both.
        ValueAccessor storeProducer = new ValueAccessor(owner, 2);
        ValueAccessor extrasProducer = new ValueAccessor(owner, 3);
        StoreLambda factoryProducer = new StoreLambda(this, 17, owner);
        // Only stores the producers; the class, store, factory and extras are resolved together on
        // first getValue.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // CallbackDispatcher receives each result delivered to this launcher, with this fragment
        // as its target.
        launcher = registerForActivityResult(new f.a_2(3), new CallbackDispatcher(14, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper context = componentContext;
        // Rejects a second attach to a different activity, since the wrapped context and component
        // were built for the first one.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // inject must run before the component is fetched so that getContext already returns the
        // wrapper.
        inject();
        // The cast below has no other effect than to fail with ClassCastException if the generated
        // component does not implement ThreadFormEntryPoint.
        if (!injected) {
            injected = true;
            ((ThreadFormEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Same one-time check as the Activity overload, for attaches that arrive through the
        // Context overload.
        if (!injected) {
            injected = true;
            ((ThreadFormEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        // The binding is stored before the root is returned, so onViewCreated can rely on it being
        // set.
        ConstraintLayout root = (binding = WriteFormBinding.inflate(inflater, group)).rootView;
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding old views after they are destroyed.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every view inflated by this fragment receives the component wrapper as its context
        // instead of the plain one.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtilKt.addMenuProvider(this, new MenuHandler(10, this));
        WriteFormBinding binding = this.binding;
        TextView bodyInput = binding.bodyInput;
        MaterialButton imageUploadButton = binding.addButton;
        TextInputEditText mailInput = binding.mailInput;
        // The mail field gets the first focus.
        mailInput.requestFocus();
        // With uploads disabled the form starts in the compact layout and the upload button's icon
        // is swapped.
        if (!getViewModel().settingsRepository.isUploadEnabled()) {
            setPostFormExpanded(false);
            imageUploadButton.setIconResource(2131230817);
        }
        binding.nameLayout.setEndIconOnClickListener(new ThreadCreationClickListener(this, 0));
        // ThreadFormTextWatcher kinds: 0 mail, 1 name, 2 title, other the message.
        binding.nameInput.addTextChangedListener(new ThreadFormTextWatcher(this, 1));
        binding.titleInput.addTextChangedListener(new ThreadFormTextWatcher(this, 2));
        mailInput.addTextChangedListener(new ThreadFormTextWatcher(this, 0));
        bodyInput.addTextChangedListener(new ThreadFormTextWatcher(this, 3));
        imageUploadButton.setOnClickListener(new ThreadCreationMenuClickListener(this, binding, 0));
        binding.titleLayout.setEndIconOnClickListener(new ThreadCreationClickListener(this, 1));
        binding.clearButton.setOnClickListener(new ThreadCreationClickListener(this, 2));
        binding.submitButton.setOnClickListener(new ThreadCreationClickListener(this, 3));
        binding.cancelButton.setOnClickListener(new ThreadCreationClickListener(this, 4));
        View okButton = binding.okButton;
        okButton.setOnClickListener(new ThreadCreationClickListener(this, 5));
        // 0 is View.VISIBLE and 8 is View.GONE, chosen by the view model's showPostButtonInBottom
        // flag.
        okButton.setVisibility(getViewModel().showPostButtonInBottom ? 0 : 8);
        binding.previewButton.setOnClickListener(new ThreadCreationMenuClickListener(this, binding, 1));
        // Body edits are taken only after 300 ms without typing; for example, typing "abc" quickly
        // yields one emission of "abc".
        kotlinx.coroutines.flow.Flow textChanges = FlowKt.debounce(AppUtilKt.textChanges(bodyInput), 300L);
        SuspendFlowWrapper textFlow = new SuspendFlowWrapper(textChanges, 16);
        LinkExtractionCoroutine linkExtraction = new LinkExtractionCoroutine(this, null);
        int concurrency = FlowKt.getDEFAULT_CONCURRENCY();
        // transformLatest cancels a running link extraction when newer text arrives, conflate
        // keeps only the latest result, and flowOn runs that upstream on the default dispatcher
        // before the kind-0 collector gets it.
        AppUtilKt.collectWithLifecycle(
                FlowKt.flowOn(FlowKt.conflate(FlowKt.transformLatest(textFlow, new NgRuleJob(linkExtraction, null))), kotlinx.coroutines.Dispatchers.getDefault()),
                getViewLifecycleOwner(), new ThreadCreationFormCollector(this, 0));
        // The kind-1 collector redraws the form from each state value while the view lifecycle is
        // active.
        AppUtilKt.collectWithLifecycle(getViewModel().formStateView, getViewLifecycleOwner(), new ThreadCreationFormCollector(this, 1));
        app.flow.coroutines.V_2 errorView = getViewModel().errorView;
        // The error stream is wrapped the same way as the text flow and goes to the kind-2
        // collector.
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(errorView, 16), getViewLifecycleOwner(), new ThreadCreationFormCollector(this, 2));
        AppUtilKt.addBackCallback(this, new ActionDispatcher2(13, this));
        ThreadTitleCallback titleCallback = new ThreadTitleCallback(2, this);
        // Results posted under the thread-creation screen's key reach ThreadTitleCallback.
        FragmentResults.observeResult(this, ThreadCreationScreen.resultKey, titleCallback);
        PostFormViewModel viewModel = getViewModel();
        PostFormArgs postForm = viewModel.formState;
        MutableStateFlow formStateFlow = viewModel.formStateFlow;
        ContextHolder preferences = viewModel.boardRepository;
        BoardURL boardURL = viewModel.boardURL;
        // The form draft is stored per board
        SharedPreferences sharedPreferences = preferences.context.getSharedPreferences(boardURL.toBoardID().getKey(), 0);
        String savedTitle = sharedPreferences.getString("formTitle", null);
        String empty = "";
        // A missing saved title becomes an empty string before it is formatted.
        String title = TitleFormatter.format(savedTitle == null ? "" : savedTitle);
        String name = sharedPreferences.getString("formName", null);
        if (name == null) {
            name = "";
        }
        String mail = sharedPreferences.getString("formMail", null);
        if (mail == null) {
            mail = "";
        }
        String savedMessage;
        // The message draft is read from the "fromMessage" key, and an absent value becomes an
        // empty message.
        Message message = new Message((savedMessage = sharedPreferences.getString("fromMessage", null)) != null ? savedMessage : empty);
        // A title and message handed over in the post form win over the saved draft
        Object current;
        PostFormState updated;
        // Compare-and-set retry loop: the new state is rebuilt from the latest value each time, so
        // an update made by another writer between read and set is not lost. Example: title "A"
        // and message "B" in the arguments on a state not yet initialized give "A" and "B"; if
        // either is empty or the state is already initialized, the saved draft is used.
        do {
            current = formStateFlow.getValue();
            PostFormState state = (PostFormState) current;
            String formTitle = postForm.title;
            String formMessage;
            if (formTitle != null && formTitle.length() != 0 && (formMessage = postForm.message) != null && formMessage.length() != 0
                    && !((PostFormState) formStateFlow.getValue()).initialized) {
                updated = PostFormState.copy(state, name, mail, postForm.title, postForm.message, null, 16);
            } else {
                updated = PostFormState.copy(state, name, mail, title, message.text, null, 16);
            }
        } while (!formStateFlow.compareAndSet(current, updated));
        // The name-hint job starts only when the state has no hint yet, so a re-created view does
        // not start it again.
        if (((PostFormState) formStateFlow.getValue()).nameHint == null) {
            m6.x_2.o(r0.b0.f(viewModel), null, null, new NonameNameUpdater(viewModel, null), 3);
        }
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // A second back callback, tied to this fragment's lifecycle, goes through the activity's
        // dispatcher.
        OnBackPressedDispatcherKt.addCallback$default(dispatcher, this, new LambdaDispatcher(18, this), 2);
        AppUtilKt.observeLayout(this, view);
    }

    @Override
    public final boolean accepts(GestureAction action) {
        // Only the gesture mapped to case 1 is accepted. It opens the image uploader, whose result
        // arrives through launcher. Every other gesture returns false.
        switch (action) {
            case Forward:
                // Passes a map from ImageUploaderActivity to launcher, so that activity's result
                // comes back through this fragment's launcher.
                NavigationHistory.popTo$default(getViewModel().navigationManager, requireActivity(), getViewModel().uuid, J2.b_2.i(this),
                        kotlin.collections.MapsKt.mapOf(new kotlin.Pair(ImageUploaderActivity.class, launcher)), 16);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onClearMessage() {
        // Retries until the compare-and-set succeeds; e.g. a state with title "T" and message "M"
        // ends with title "T" and message "".
        MutableStateFlow formStateFlow = getViewModel().formStateFlow;
        Object current;
        // Only the message is replaced, every other field keeps its value
        while (!formStateFlow.compareAndSet(current = formStateFlow.getValue(),
                PostFormState.copy((PostFormState) current, null, null, null, "", null, 55))) {}
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once a manager exists, and the
        // locked check stops two threads from each creating one.
        if (componentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment can come from the
        // component.
        return O6.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onPresetSelected(String selectedPreset, PresetType type) {
        // Only NAME sets the name; any other type, null included, sets the mail, and a null preset
        // is stored as an empty string.
        if (type == PresetType.NAME) {
            getViewModel().setFormName(selectedPreset == null ? "" : selectedPreset);
            return;
        }
        getViewModel().setFormMail(selectedPreset == null ? "" : selectedPreset);
    }

    public final PostFormViewModel getViewModel() {
        // The first call creates the view model; later calls return the same instance.
        return (PostFormViewModel) viewModelLazy.getValue();
    }

    public final void inject() {
        // Calls super.getContext rather than this class's getContext, which itself calls inject
        // and would recurse.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            contextInjected = J2.b_2.r(super.getContext());
        }
    }

    public final void submitThread() {
        ConnectivityManager manager = (ConnectivityManager) androidx.core.content.ContextCompat.getSystemService(requireContext(), ConnectivityManager.class);
        NetworkInfo activeNetworkInfo;
        if (manager != null) {
            activeNetworkInfo = manager.getActiveNetworkInfo();
        } else {
            activeNetworkInfo = null;
        }
        // A missing ConnectivityManager or active network counts as offline; the toast is shown
        // with duration 0 (short), and the method still goes on to save and emit.
        if (activeNetworkInfo != null ? !activeNetworkInfo.isConnected() : true) {
            Context context = requireContext();
            Toast.makeText(context, context.getString(2131951967), 0).show();
        }
        PostFormViewModel viewModel = getViewModel();
        MutableStateFlow formStateFlow = viewModel.formStateFlow;
        // The draft is saved before the event is chosen, so the stored copy matches the submitted
        // state.
        viewModel.saveForm();
        MutableStateFlow eventFlow = viewModel.errorFlow;
        Object current;
        // The event replaces whatever was in errorFlow: an empty title gives
        // ThreadFormTitleErrorEvent, otherwise an empty message gives ThreadEventType, otherwise a
        // WriteAction with the board URL, name, mail, title and message. Example: title "Hi" and
        // message "" give ThreadEventType.INSTANCE.
        do {
            current = eventFlow.getValue();
        } while (!eventFlow.compareAndSet(current,
                ((PostFormState) formStateFlow.getValue()).title.length() == 0 ? ThreadFormTitleErrorEvent.INSTANCE
                : ((PostFormState) formStateFlow.getValue()).message.length() == 0 ? ThreadEventType.INSTANCE
                : new WriteAction(viewModel.boardURL, ((PostFormState) formStateFlow.getValue()).name,
                        ((PostFormState) formStateFlow.getValue()).mail, ((PostFormState) formStateFlow.getValue()).title,
                        ((PostFormState) formStateFlow.getValue()).message)));
    }

    // Moves the message field, the upload button and the side column between the expanded and compact layouts
    public final void setPostFormExpanded(boolean isExpand) {
        ConstraintSet constSet = new ConstraintSet();
        WriteFormBinding binding = this.binding;
        // Cloning the current constraints keeps every constraint not reconnected below.
        constSet.clone(binding.contentLayout);
        // Margins of 5 dp and 8 dp are converted to pixels for this device's density.
        int padding1 = AppUtilKt.dpToPx(requireContext(), 5);
        int padding2 = AppUtilKt.dpToPx(requireContext(), 8);
        // connect takes view, side, target, target side and margin; 3, 4, 6 and 7 are
        // ConstraintSet's TOP, BOTTOM, START and END, and target 0 is the parent. Expanded stacks
        // the first two views vertically; compact puts them side by side.
        if (isExpand) {
            constSet.connect(2131362368, 6, 0, 6, 0);
            constSet.connect(2131362368, 3, 0, 3, padding1);
            constSet.connect(2131362368, 7, 2131362694, 6, 0);
            constSet.connect(2131362368, 4, 2131362178, 3, 0);
            constSet.connect(2131362178, 6, 0, 6, 0);
            constSet.connect(2131362178, 3, 2131362368, 4, padding1);
            constSet.connect(2131362178, 7, 2131362368, 7, 0);
            constSet.connect(2131362178, 4, 2131362690, 3, 0);
            constSet.connect(2131362694, 6, 2131362368, 7, padding2);
            constSet.connect(2131362694, 3, 2131362368, 3, 0);
            constSet.connect(2131362694, 7, 0, 7, 0);
            constSet.connect(2131362694, 4, 2131362368, 4, 0);
            constSet.connect(2131362690, 3, 2131362178, 4, padding1);
        } else {
            constSet.connect(2131362368, 6, 0, 6, 0);
            constSet.connect(2131362368, 3, 0, 3, padding1);
            constSet.connect(2131362368, 7, 2131362178, 6, 0);
            constSet.connect(2131362368, 4, 2131362690, 3, 0);
            constSet.connect(2131362178, 6, 2131362368, 7, padding2);
            constSet.connect(2131362178, 3, 2131362368, 3, 0);
            constSet.connect(2131362178, 7, 2131362694, 6, 0);
            constSet.connect(2131362178, 4, 2131362368, 4, 0);
            constSet.connect(2131362694, 6, 2131362178, 7, padding2);
            constSet.connect(2131362694, 3, 2131362368, 3, 0);
            constSet.connect(2131362694, 7, 0, 7, 0);
            constSet.connect(2131362694, 4, 2131362368, 4, 0);
            constSet.connect(2131362690, 3, 2131362368, 4, padding1);
        }
        WriteFormBinding currentBinding = this.binding;
        ConstraintLayout contentLayout = currentBinding.contentLayout;
        // applyTo writes the new constraints onto the layout, and requestLayout makes it measure
        // again with them.
        constSet.applyTo(contentLayout);
        contentLayout.setConstraintSet(null);
        contentLayout.requestLayout();
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, when the base context is missing and inject has not
        // recorded otherwise; any other call injects first and returns the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        inject();
        return componentContext;
    }
}
