// Stand-in: androidx.fragment.app.FragmentPagerAdapter, under the name this app's code calls it by; c() is getCount, d(position) getPageTitle, g(position) getItem.
package m0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class Y_2 extends FragmentPagerAdapter {

    public Y_2(FragmentManager manager, int behavior) {
        super(manager, behavior);
    }

    /** getCount */
    public abstract int c();

    /** getPageTitle; the real default is no title */
    public CharSequence d(int position) {
        return super.getPageTitle(position);
    }

    /** getItem */
    public abstract z_2 g(int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }

    @Override
    public Fragment getItem(int position) {
        return g(position);
    }
}
