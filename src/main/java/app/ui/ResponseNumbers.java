package app.ui;

import android.content.Context;

import B0.D_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import N5.w_2;

/**
 * Data migration started by LoadingDialogFragment: below version 1 the old dat folder on the
 * external storage is copied into the app's files dir (DatCopyCoroutine, on the IO dispatcher).
 * A failed or absent copy leaves nothing to migrate. Then dataVersion is stored as 1 and the
 * dialog is dismissed.
 */
public final class ResponseNumbers extends T5.h_2 implements a6.p_2 {

    public int label;
    public final Ref.ObjectRef dataVersion;
    public final LoadingDialogFragment owner;

    public ResponseNumbers(R5.c_2 $completion, Ref.ObjectRef dataVersion, LoadingDialogFragment owner) {
        super(2, $completion);
        this.dataVersion = dataVersion;
        this.owner = owner;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((ResponseNumbers) n((R5.c_2) obj2, obj)).q(w_2.a);
    }

    @Override
    public final R5.c_2 n(R5.c_2 $completion, Object obj) {
        return new ResponseNumbers($completion, this.dataVersion, this.owner);
    }

    @Override
    public final Object q(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            if (((Integer) this.dataVersion.element).intValue() < 1) {
                this.label = 1;
                try {
                    Object result = BuildersKt.withContext(Dispatchers.getIO(), new DatCopyCoroutine(this.owner, null), this);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    // Nothing to copy: the old folder is absent or unreadable.
                }
            }
        }
        // label 1: the copy's outcome arrives in obj; a failure is dropped as above.
        Context context = this.owner.Y();
        context.getSharedPreferences(D_2.a(context), 0).edit().putInt("dataVersion", 1).apply();
        this.owner.dismissAllowingStateLoss();
        return w_2.a;
    }
}
