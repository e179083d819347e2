// Stand-in: androidx.activity.result.ActivityResult, under the name this app's code calls it by; l is the result code, m the data. The real class is final, so f.a_2 makes this one in parseResult.
package e;

import android.content.Intent;

public final class a_2 {
    /** getResultCode() */
    public final int l;
    /** getData() */
    public final Intent m;

    public a_2(int resultCode, Intent data) {
        this.l = resultCode;
        this.m = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + (l == -1 ? "RESULT_OK" : l == 0 ? "RESULT_CANCELED" : String.valueOf(l)) + ", data=" + m + '}';
    }
}
