// Stand-in: androidx.activity.result.ActivityResultCallback, under the name this app's code calls it by; c(result) is onActivityResult.
package e;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {

    void c(Object result);

    @Override
    default void onActivityResult(Object result) {
        c(result);
    }
}
