// Guess: the home pager's adapter (HistoryFragment builds it), one page per ResponseEvent tab; each page is the
// fragment whose gesture and refresh flows filter for that tab.
package app.thread3;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class LoginFormArgsCompanionImpl extends FragmentStateAdapter {
    public LoginFormArgsCompanionImpl(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return ResponseEvent.entries.size();
    }

    @Override
    public Fragment createFragment(int position) {
        switch (ResponseEvent.entries.get(position)) {
            case Board:
                return new BoardFragment();
            case History:
                return new HomeFragment();
            case Unread:
                return new ThreadListFragment2();
            case Bookmark:
                return new ThreadFragment();
            default:
                return new ThreadFragment2();
        }
    }
}
