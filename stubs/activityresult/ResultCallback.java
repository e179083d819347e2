// Stand-in: androidx.activity.result.ActivityResultCallback, under the name this app's code calls it by;
// onResult is its onActivityResult.
package activityresult;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object value);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
