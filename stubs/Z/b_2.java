// Stand-in: androidx.databinding.DataBindingUtil, under the name this app's code calls it by. a is sMapper: the
// app's mapper, then the mappers it depends on.
package Z;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public static final a_2 a = new Merged(new jp.quavomex.DataBinderMapperImpl());

    /** MergedDataBinderMapper: asks each mapper in turn. */
    static final class Merged extends a_2 {
        private final List<a_2> mappers = new ArrayList<>();

        Merged(a_2 root) {
            add(root);
        }

        @SuppressWarnings("unchecked")
        private void add(a_2 mapper) {
            for (a_2 existing : mappers) {
                if (existing.getClass() == mapper.getClass()) {
                    return;
                }
            }
            mappers.add(mapper);
            for (Object dependency : mapper.a()) {
                add((a_2) dependency);
            }
        }

        @Override
        public e_2 b(View view) {
            for (a_2 mapper : mappers) {
                e_2 binding = mapper.b(view);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }
    }
}
