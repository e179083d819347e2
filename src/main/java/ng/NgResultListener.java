package ng;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import jp.quavomex.R;
import jp.quavomex.ui.ng.NgActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Results of the NG lists to NgActivity (kind 0 the rule list, 1 the thread list, handled alike): "DeleteMode" hides
 * the add button while rows are being picked, "Deleted" reports how many rows were deleted.
 */
public final class NgResultListener implements Function1<Object, Object> {
    public final NgActivity activity;
    public final int kind;

    public NgResultListener(NgActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        Bundle bundle = (Bundle) result;
        if (bundle.containsKey("DeleteMode")) {
            FloatingActionButton addButton = (FloatingActionButton) activity.binding.m;
            if (bundle.getBoolean("DeleteMode")) {
                addButton.hide();
            } else {
                addButton.show();
            }
        }
        if (bundle.containsKey("Deleted")) {
            int count = bundle.getInt("Deleted");
            Snackbar.make((View) activity.binding.m, activity.getString(R.string.ng_deleted_count, count), Snackbar.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
