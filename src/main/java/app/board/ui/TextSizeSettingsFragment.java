package app.board.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.CallbackLambda;
import common.FlowUtils;
import databinding.TextSizeDialogBinding;
import fragment.BaseDialogFragment;
import jp.quavomex.ui.widget.TextSizeSliderView;
import lambdas.CollectLambda;
import lambdas.FactoryLambda;

public final class TextSizeSettingsFragment extends BaseDialogFragment implements L3.b_2 {
  // Hilt's fragment plumbing (as in colorpicker.ThumbnailSettingsDialog): the view model comes from the activity's Hilt factory.
  public volatile J3.f_2 componentManager;
  /**
   * Creates componentManager on the first call only, then delegates to its d().
   */
  @Override
  public final Object d() {
    if (componentManager == null) componentManager = new J3.f_2(this);
    return componentManager.d();
  }
  @Override
  public final r0.k0_2 e() {
    return I3.e_2.fromFragment(this, super.e());
  }
  public TextSizeDialogBinding binding;
  public final A4.b_2 viewModel;
  /**
   * The producers are chained: ownerProducer is built from this fragment, and storeOwnerProducer
   * from ownerProducer. The store and extras producers read the N5 result built from them, and the
   * default factory producer takes both this fragment and that result.
   */
  public TextSizeSettingsFragment() {
    super();
    final OwnerLambda ownerProducer = new OwnerLambda(9, this);
    final OwnerLambda storeOwnerProducer = new OwnerLambda(10, ownerProducer);
    final N5.e_2 owner = N5.a_2.c(N5.f_2.NONE, storeOwnerProducer);
    final b6.d_2 viewModelClass = b6.p_2.a(TextSizeViewModel.class);
    final ProducerLambda storeProducer = new ProducerLambda(owner, 6);
    final ProducerLambda extrasProducer = new ProducerLambda(owner, 7);
    final FactoryLambda defaultFactoryProducer = new FactoryLambda(this, 19, owner);
    this.viewModel = new A4.b_2(viewModelClass, storeProducer, defaultFactoryProducer, extrasProducer);
  }
  @Override
  public final View H(final LayoutInflater inflater, final ViewGroup container) {
    final View inflate = inflater.inflate(2131558519, container, false);
    // missingId always names the lookup about to run, so when one returns null the exception
    // reports the first missing view. For example, if the second lookup fails, the message uses
    // 2131362205. The first view is only checked for presence and is not kept in the binding.
    int missingId = 2131362149;
    if (N1.a_2.P(inflate, 2131362149) != null) {
      missingId = 2131362205;
      final TextSizeSliderView textSizeSliderView = (TextSizeSliderView) N1.a_2.P(inflate, 2131362205);
      if (textSizeSliderView != null) {
        missingId = 2131362688;
        final TextSizeSliderView textSizeSliderView2 = (TextSizeSliderView) N1.a_2.P(inflate, 2131362688);
        if (textSizeSliderView2 != null) {
          final ConstraintLayout root = (ConstraintLayout) inflate;
          this.binding = new TextSizeDialogBinding(root, textSizeSliderView, textSizeSliderView2);
          return root;
        }
      }
    }
    final String resourceName = inflate.getResources().getResourceName(missingId);
    final String s = "Missing required view with ID: ";
    throw new NullPointerException(s.concat(resourceName));
  }
  @Override
  public final void I() {
    super.I();
    // Cleared after super.I(), so binding no longer references the inflated views.
    this.binding = null;
  }
  @Override
  public final int i0() {
    return 2132017164;
  }
  @Override
  public final void S(final View view, final Bundle savedInstanceState) {
    final TextSizeDialogBinding binding = this.binding;
    b6.i.b(binding);
    final TextSizeSliderView primary = (TextSizeSliderView) binding.primary;
    // Each slider's default comes from its own integer resource and is set before the change
    // listener is attached.
    final int integer = primary.getResources().getInteger(2131427365);
    primary.setDefaultValue(integer);
    primary.setOnChangeListener(new TextSizeChangeListener(this, 0));
    final TextSizeSliderView secondary = (TextSizeSliderView) binding.secondary;
    final int integer2 = secondary.getResources().getInteger(2131427364);
    secondary.setDefaultValue(integer2);
    secondary.setOnChangeListener(new TextSizeChangeListener(this, 1));
    // Clears bit 2 and sets bit 32 in the window's flags; nothing changes when k0() gives no
    // window.
    final Window window = k0().getWindow();
    if (window != null) {
      window.clearFlags(2);
      window.setFlags(32, 32);
    }
    FlowUtils.collectOnLifecycle(((TextSizeViewModel) this.viewModel.getValue()).uiState, u(), new CollectLambda(14, this));
    FlowUtils.addCallback(this, new CallbackLambda(15, this));
  }
}
