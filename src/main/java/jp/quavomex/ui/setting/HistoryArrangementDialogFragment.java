/*
 * Dialog for arranging history, which builds its own dependency-injection component on first use.
 * A component manager is created under double-checked locking, and a context wrapper is made once
 * and handed out by m and by the cloned layout inflater. j0 inflates the dialog layout and checks
 * that every required view is present. It then preselects a radio button from the stored
 * "history_delete_target" value, wires the controls and collects the view model's resultFlow. D
 * and E both trigger injection, and the injected flag limits it to one run.
 */
package jp.quavomex.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import c1.G_2;

import app.ui.action.ClickAction;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.views.ArrangementDialogBinding;
import app.ui.views.ViewModelLazy;

import components.GeneratedComponentManager;


import fragment.DialogFragment;

import app.menu.StoreLambda;
import app.menu.ProviderLambda;
import app.board.ui.ValueAccessor;

import java.util.Iterator;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.NoWhenBranchMatchedException;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import O6.l_2;

import r0.k0_2;

import settings.ArrangeResultCollector;
import app.board.mapping.ArrangementState;
import settings.HistoryArrangementInjector;

import kotlin.Lazy;
import stdlib.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.thread.ui.ModeCheckedListener;

import app.binding.flow.AppUtilKt;
import app.binding.flow.DeleteTarget;

/**
 * 履歴整理ダイアログ
 */
public final class HistoryArrangementDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Made once by initializeComponentContext and returned by m from then on.
     */
    public FragmentContextWrapper componentContext;
    /**
     * volatile makes a manager published inside the synchronized block visible to threads that
     * read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set when the context wrapper is created. When true, m returns the wrapper even while the
     * inherited context is null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by D and E, so whichever runs first does the injection and the other skips it.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public HistoryArrangementDialogFragment() {
        // Same producer chain as the other lazy view models here, using ProviderLambda 8 and 9,
        // ValueAccessor 8 and 9, and StoreLambda index 4.
        ProviderLambda ownerProducer = new ProviderLambda(8, this);
        ProviderLambda storeOwnerProducer = new ProviderLambda(9, ownerProducer);
        Lazy owner = LazyKt.c(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ArrangementState.class);
        ValueAccessor storeProducer = new ValueAccessor(owner, 8);
        ValueAccessor extrasProducer = new ValueAccessor(owner, 9);
        StoreLambda factoryProducer = new StoreLambda(this, 4, owner);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        FragmentContextWrapper context = componentContext;
        // The condition holds when no wrapper exists yet or when the wrapper's base resolves to
        // this same activity. Reattaching to a different activity fails this check with the given
        // message.
        G_2.f(context == null || FragmentComponentManager.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context wrapper must exist before injection runs.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((HistoryArrangementInjector) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((HistoryArrangementInjector) d()).getClass();
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // Views inflated through this inflater see the fragment's wrapped context instead of the
        // plain one.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second null check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final k0_2 e() {
        // Hands back the inherited value wrapped by I3.e_2.fromFragment for this fragment.
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        LayoutInflater layoutInflater = W().getLayoutInflater();
        Object match = null;
        View view = layoutInflater.inflate(2131558481, null, false);
        // missingId is advanced to each id just before that id is looked up. If a lookup returns
        // null, missingId still holds that id when control reaches the throw. For example, if the
        // first radio button is found but the second is not, the message names the second one.
        int missingId = 2131361996;
        RadioButton allTargetButton = (RadioButton) N1.a_2.P(view, 2131361996);
        if (allTargetButton != null) {
            missingId = 2131362117;
            RadioButton otherTargetButton = (RadioButton) N1.a_2.P(view, 2131362117);
            if (otherTargetButton != null) {
                missingId = 2131362127;
                MaterialButton applyButton = (MaterialButton) N1.a_2.P(view, 2131362127);
                if (applyButton != null) {
                    missingId = 2131362129;
                    // These three views are only checked for presence and are not kept in the
                    // binding.
                    if ((TextView) N1.a_2.P(view, 2131362129) != null) {
                        missingId = 2131362130;
                        if ((RadioGroup) N1.a_2.P(view, 2131362130) != null) {
                            missingId = 2131362187;
                            if ((TextView) N1.a_2.P(view, 2131362187) != null) {
                                missingId = 2131362301;
                                MaterialCheckBox firstCheckBox = (MaterialCheckBox) N1.a_2.P(view, 2131362301);
                                if (firstCheckBox != null) {
                                    missingId = 2131362712;
                                    MaterialCheckBox secondCheckBox = (MaterialCheckBox) N1.a_2.P(view, 2131362712);
                                    if (secondCheckBox != null) {
                                        missingId = 2131362751;
                                        MaterialCheckBox thirdCheckBox = (MaterialCheckBox) N1.a_2.P(view, 2131362751);
                                        if (thirdCheckBox != null) {
                                            ArrangementDialogBinding binding = new ArrangementDialogBinding(
                                                    (ScrollView) view, allTargetButton, otherTargetButton, applyButton,
                                                    firstCheckBox, secondCheckBox, thirdCheckBox);
                                            ViewModelLazy lazy = viewModel;
                                            // When the preference is unset, the stored target
                                            // defaults to "all".
                                            String storedTarget = ((ArrangementState) lazy.getValue()).settings.preferences
                                                    .getString("history_delete_target", "all");
                                            // Preselect the radio button of the stored delete target
                                            Iterator iterator = DeleteTarget.entries.iterator();
                                            while (iterator.hasNext()) {
                                                Object next = iterator.next();
                                                if (((DeleteTarget) next).value.equals(storedTarget)) {
                                                    match = next;
                                                    break;
                                                }
                                            }
                                            // If no DeleteTarget value matches the stored string,
                                            // match stays null and ALL is used.
                                            DeleteTarget target = (DeleteTarget) match;
                                            // Ordinal 0 checks allTargetButton and ordinal 1
                                            // checks binding.targetRadio. Any other ordinal throws
                                            // NoWhenBranchMatchedException, so a new DeleteTarget
                                            // entry needs its own branch here.
                                            int ordinal = (target == null ? DeleteTarget.ALL : target).ordinal();
                                            if (ordinal != 0) {
                                                if (ordinal != 1) {
                                                    throw new NoWhenBranchMatchedException();
                                                }
                                                ((RadioButton) binding.targetRadio).setChecked(true);
                                            } else {
                                                allTargetButton.setChecked(true);
                                            }
                                            // Only the first radio button gets a checked-change
                                            // listener, with index 2. The apply button's
                                            // ClickAction receives the whole binding.
                                            allTargetButton.setOnCheckedChangeListener(new ModeCheckedListener(this, 2));
                                            ((MaterialButton) binding.applyButton)
                                                    .setOnClickListener(new ClickAction(this, 1, binding));
                                            // resultFlow is collected with this fragment as the
                                            // owner and fed to ArrangeResultCollector along with
                                            // the binding.
                                            AppUtilKt.collect(((ArrangementState) lazy.getValue()).resultFlow, this,
                                                    new ArrangeResultCollector(binding, 1, this));
                                            // The returned dialog comes from l2.b_2 built on Y(),
                                            // given a string resource id and the binding's root
                                            // ScrollView.
                                            l2.b_2 builder = new l2.b_2(Y());
                                            builder.t(2131951834);
                                            builder.u((ScrollView) binding.rootView);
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
        // Reached only when one of the required views was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Context m() {
        // While the inherited context is null and disableGetContextFix is false, m reports no
        // context. Otherwise it makes sure the wrapper exists and returns that.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Runs once, so the wrapper keeps the first context it was built from.
        // disableGetContextFix is fixed at that same moment.
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new FragmentContextWrapper(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
