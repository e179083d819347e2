// Stand-in: the data binding mapper generated for androidx.databinding:databinding-adapters (not on Maven Central).
// That library declares no layouts, so it maps no view.
package androidx.databinding.library.baseAdapters;

import android.view.View;

public class DataBinderMapperImpl extends Z.a_2 {
    @Override
    public Z.e_2 b(View view) {
        return null;
    }
}
