// Stand-in: androidx.navigation.NavArgs (a marker interface), under the name this app's code calls it by.
package w0;

import androidx.navigation.NavArgs;

public interface h_2 extends NavArgs {
}
