/*
 * Fragment-result callback that runs the given action when a result arrives under the key it was
 * registered for. ErrorDialogFactory uses type 0 for cancel and 1 for retry. Both branches check
 * the key and bundle through b6.i.e, run the action, and return w_2.a.
 */
package app.ui;

import android.os.Bundle;

import a6.a_2;
import a6.p_2;

import N5.w_2;

public final class ResultCallback implements p_2 {

    public final int type;
    public final a_2 action;

    public ResultCallback(a_2 function0, int index) {
        this.type = index;
        this.action = function0;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int type = this.type;
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        switch (type) {
            case 0: {
                b6.i.e(str, "<unused var>");
                b6.i.e(bundle, "<unused var>");
                this.action.a();
                break;
            }
            default: {//case 1:
                b6.i.e(str, "<unused var>");
                b6.i.e(bundle, "<unused var>");
                this.action.a();
                break;
            }
        }
        return w_2.a;
    }
}
