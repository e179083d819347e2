// Stand-in: com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, under the name this app's code calls it by.
package app.shared;

import com.google.android.material.tabs.TabLayoutMediator;

public interface TabPageListener extends TabLayoutMediator.TabConfigurationStrategy {
}
