// Guess: the dialog the thread screen's menu_store_owner item shows (its class is not in the tree): the thread's
// text-size dialog, as the board lists' TextSizeSettingsFragment is theirs (its layout): sliders for the response header
// and body sizes of app.thread.ui.TextSizeViewModel, which nothing else shows (body saved by TextSizeSaver).
package app.thread.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import app.menu.DispatchingUiCallback;
import app.menu.LazyValueLambda;
import app.menu.ProviderLambda;
import app.menu.StoreLambda;
import common.FlowUtils;
import databinding.TextSizeDialogBinding;
import jp.quavomex.ui.widget.TextSizeSliderView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class StoreOwnerFragment extends m0.r_2 implements L3.b_2 {
    public TextSizeDialogBinding binding;
    public final ViewModelLazy viewModel;
    private volatile J3.f_2 componentManager;

    public StoreOwnerFragment() {
        // The owner is built with LazyThreadSafetyMode.NONE, so no lock guards its first read. It
        // is then shared by the ViewModelLazy's store, factory and extras producers, which
        // therefore all resolve against the same owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(17, new ProviderLambda(16, this)));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TextSizeViewModel.class), new LazyValueLambda(owner, 16), new StoreLambda(this, 7, owner), new LazyValueLambda(owner, 17));
    }

    @Override
    public final Object d() {
        // The component manager is created on the first call to d and reused on every later call.
        if (componentManager == null) componentManager = new J3.f_2(this);
        return componentManager.d();
    }

    @Override
    public final r0.k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558519, container, false);
        // binding is set only here and cleared in I, so it refers to a live view only between H
        // and I. Code that reads it outside that span gets null.
        binding = new TextSizeDialogBinding(view, view.findViewById(2131362205), view.findViewById(2131362688));
        return view;
    }

    @Override
    public final void I() {
        super.I();
        // Dropping the binding after the view is destroyed keeps the fragment from holding the old
        // view tree.
        binding = null;
    }

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        TextSizeViewModel vm = (TextSizeViewModel) viewModel.getValue();
        TextSizeSliderView header = (TextSizeSliderView) binding.primary;
        // The slider's default comes from an integer resource, not from the stored preference.
        header.setDefaultValue(header.getResources().getInteger(2131427335));
        // The header size goes straight into shared preferences under response_header_text_size,
        // using apply(). The body size in the next listener is handed to a TextSizeSaver coroutine
        // in the view model's scope instead.
        header.setOnChangeListener(size -> vm.prefsHolder.sharedPreferences.edit().putFloat("response_header_text_size", size).apply());
        TextSizeSliderView body = (TextSizeSliderView) binding.secondary;
        body.setDefaultValue(body.getResources().getInteger(2131427336));
        body.setOnChangeListener(size -> m6.x_2.o(r0.b0.f(vm), null, null, new TextSizeSaver(vm, size, null), 3));
        // Collects textSizeFlow against the lifecycle from u(), passing each value to
        // DispatchingUiCallback kind 6 for this fragment.
        FlowUtils.collectOnLifecycle(vm.textSizeFlow, u(), new DispatchingUiCallback(6, this));
    }
}
