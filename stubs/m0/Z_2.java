// Stand-in: androidx.fragment.app.FragmentResultListener, under the name this app's code calls it by; a(requestKey, result) is onFragmentResult.
package m0;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;

public interface Z_2 extends FragmentResultListener {

    void a(String requestKey, Bundle result);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        a(requestKey, result);
    }
}
