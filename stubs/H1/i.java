// Stand-in: the runnable of androidx.core.provider.CallbackWithHandler.onTypefaceRequestFailed (kind 1), under the name
// this app's code calls it by: it tells the font request callback held in u3.c_2.m that the request failed.
package H1;

import androidx.core.provider.FontsContractCompat;

public final class i implements Runnable {
    private final int result;
    private final int kind;
    private final Object target;

    public i(int result, int kind, Object target) {
        this.result = result;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) ((u3.c_2) target).m).onTypefaceRequestFailed(result);
    }
}
