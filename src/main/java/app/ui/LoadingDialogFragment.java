/*
 * Shows a loading dialog that cannot be cancelled and, in B, starts a coroutine that receives the
 * stored data version.
 */
package app.ui;

import jp.quavomex.R;

import B0.D_2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import m6.x_2;

import r0.b0;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * キャンセルできない読み込みダイアログを表示し、開始時に移行処理を起動する
 */
public final class LoadingDialogFragment extends m0.r_2 {

    public static final BBSArgs Companion = new BBSArgs();

    @Override
    public final Dialog j0() {
        View contentView = LayoutInflater.from(Y()).inflate(2131558489, null, false);
        ((TextView) contentView.findViewById(R.id.errorMessage)).setText(r(2131952177));

        // Cancelling is blocked both on the fragment and on any dialog that already exists, so a
        // back press does not dismiss it.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        l2.b_2 builder = new l2.b_2(Y());
        builder.u(contentView);
        return builder.c();
    }

    @Override
    public final void B() {
        S_3 = true;
        kotlin.jvm.internal.Ref.ObjectRef dataVersion = new kotlin.jvm.internal.Ref.ObjectRef();

        Context context = Y();
        SharedPreferences sharedPreferences = context.getSharedPreferences(D_2.a(context), 0);

        // The stored dataVersion, or 0 when never written, is boxed into an ObjectRef so the
        // ResponseNumbers block shares one mutable holder with this method.
        dataVersion.element = sharedPreferences.getInt("dataVersion", 0);
        LifecycleCoroutineScope viewModelScope = b0.d(this);
        ResponseNumbers block = new ResponseNumbers(null, dataVersion, this);
        // launchWhenStarted runs the block only while the fragment's lifecycle is at least
        // started, and suspends it otherwise.
        viewModelScope.launchWhenStarted(block);
    }
}
