// Stand-in: the fields of androidx.fragment.app.FragmentManager (mHost, mParent, mLifecycleCallbacksDispatcher; package-private
// in the library) that its lifecycle-callbacks dispatcher, merged by R8 into app.shared.CompositeHandler, reads.
package app.fragment;

import android.app.Activity;

import app.shared.CompositeHandler;

public class MenuActionHelper {
    /** mHost: the host of the fragments, whose activity the dispatcher reads. */
    public Host host;
    /** mParent: the parent fragment; its own manager is told first. Null for an activity's manager. */
    public ParentFragment parent;
    /** mLifecycleCallbacksDispatcher. */
    public CompositeHandler lifecycleDispatcher;

    /** The parent fragment, seen through getParentFragmentManager(). */
    public interface ParentFragment {
        MenuActionHelper getParentManager();
    }

    /** FragmentHostCallback.getActivity(). */
    public static class Host {
        public Activity activity;
    }
}
