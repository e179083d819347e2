// Stand-in: androidx.activity.result.ActivityResult, under the name this app's code calls it by. The real class
// is final and made by the library, so ResultCallback hands each one on as a ResultData with its two values.
package activityresult;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public final class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(ActivityResult result) {
        this.resultCode = result.getResultCode();
        this.data = result.getData();
    }
}
