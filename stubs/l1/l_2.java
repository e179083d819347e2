// Stand-in: dagger.hilt.android.internal.builders.ViewModelComponentBuilder, under the name this app's code calls it by.
package l1;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface l_2 extends ViewModelComponentBuilder {
}
