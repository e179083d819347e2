/*
 * Backup and restore settings screen. Construction creates a lazily resolved RealmFileHelper view
 * model and two activity result launchers, each tied to a BackupActionListener index (2 and 3). S
 * passes the view model's fileList through a chain of wrappers and collects it into
 * BackupEventCollector. i0 gives two preferences click listeners with indices 0 and 1.
 */
package jp.quavomex.ui.setting;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;

import app.ui.views.ViewModelLazy;

import androidx.activity.result.ActivityResultLauncher;

import app.menu.StoreLambda;
import app.menu.ProviderLambda;
import app.board.ui.ValueAccessor;
import app.menu.DispatchingUiCallback;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.flow.coroutines.V_2;
import app.flow.coroutines.v_2;

import settings.BackupActionListener;
import app.board.mapping.BackupEventCollector;
import settings.BackupFlowWrapper;
import settings.BackupFragmentBase;
import app.board.mapping.RealmFileHelper;
import app.board.mapping.SuspendFlowWrapper;

import kotlin.Lazy;
import stdlib.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.binding.flow.AppUtilKt;

/**
 * バックアップ/復元設定
 */
public final class BackupFragment extends BackupFragmentBase {
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher exportLauncher;
    public final ActivityResultLauncher importLauncher;

    public BackupFragment() {
        // ProviderLambda 6 wraps the fragment and ProviderLambda 7 wraps that producer. The owner
        // is then resolved once through an unsynchronized (NONE) lazy, so it must be first touched
        // on one thread.
        ProviderLambda ownerProducer = new ProviderLambda(6, this);
        ProviderLambda storeOwnerProducer = new ProviderLambda(7, ownerProducer);
        Lazy owner = LazyKt.c(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RealmFileHelper.class);
        // The store and extras producers read the same owner lazy and differ only in their index,
        // 6 or 7.
        ValueAccessor storeProducer = new ValueAccessor(owner, 6);
        ValueAccessor extrasProducer = new ValueAccessor(owner, 7);
        StoreLambda factoryProducer = new StoreLambda(this, 3, owner);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The two launchers are built the same way and differ only in the listener index: 2 for
        // exportLauncher and 3 for importLauncher.
        exportLauncher = V(new f.a_2(3), new BackupActionListener(this, 2));
        importLauncher = V(new f.a_2(3), new BackupActionListener(this, 3));
    }

    @Override
    public final void S(View view, Bundle bundle) {
        super.S(view, bundle);
        // Reading the value here creates the view model if nothing has asked for it yet.
        V_2 state = ((RealmFileHelper) viewModel.getValue()).fileList;
        // fileList is wrapped by BackupFlowWrapper with mode 0, then by SuspendFlowWrapper, then
        // by BackupFlowWrapper again with 16. The outermost wrapper is what v_2 pairs with the
        // collector.
        BackupFlowWrapper wrapped = new BackupFlowWrapper(state, 0);
        SuspendFlowWrapper suspended = new SuspendFlowWrapper(0, wrapped);
        BackupFlowWrapper mapped = new BackupFlowWrapper(suspended, 16);
        BackupEventCollector collector = new BackupEventCollector(this, null);
        AppUtilKt.collect(new v_2(mapped, collector, 2), u(), new DispatchingUiCallback(3, this));
    }

    @Override
    public final void i0() {
        g0(2132148226);
        // Either preference may be missing, and then it just gets no click listener.
        Preference preference = h0(r(2131951998));
        if (preference != null) {
            preference.setOnPreferenceClickListener(new BackupActionListener(this, 0));
        }
        Preference preference1 = h0(r(2131952036));
        if (preference1 != null) {
            preference1.setOnPreferenceClickListener(new BackupActionListener(this, 1));
        }
    }
}
