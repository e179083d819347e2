// Stand-in: androidx.activity.result.ActivityResultCallback, under the name this app's code calls it by;
// onResult is its onActivityResult, and an ActivityResult reaches it as the app's ResultData.
package activityresult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object value);

    @Override
    default void onActivityResult(Object result) {
        if (result instanceof e.a_2) result = new ActivityResult(((e.a_2) result).l, ((e.a_2) result).m); // what f.a_2 parses
        onResult(result instanceof ActivityResult ? new ResultData((ActivityResult) result) : result);
    }
}
