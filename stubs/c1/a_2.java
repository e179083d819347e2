// Stand-in: androidx.work.Configuration.Provider, under the name this app's code calls it by.
package c1;

import androidx.work.Configuration;

public interface a_2 extends Configuration.Provider {
}
