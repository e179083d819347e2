/*
 * Click handler that opens a style dialog for one of three ResponseStyle values chosen by
 * clickType: 0 ThreadMaster, 1 Self, and any other value Reply. Each branch builds the dialog with
 * DialogStyleFactory.newInstance and passes the fragment's p() result and null to its m0.
 * ResponseListFragment2 creates one listener per button, with indices 0 to 2.
 */
package app.thread.ui;

import android.view.View;

public final class ThreadMenuClickListener implements View.OnClickListener {
    public final int clickType;
    public final ResponseListFragment2 fragment;

    public ThreadMenuClickListener(ResponseListFragment2 responseListFragment2, int i) {
        this.clickType = i;
        this.fragment = responseListFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        ResponseListFragment2 responseListFragment2 = this.fragment;
        switch (i) {
            case 0:
                StyleDialogFragment.Companion.getClass();
                DialogStyleFactory.newInstance(ResponseStyle.ThreadMaster).m0(responseListFragment2.p(), null);
                return;
            case 1:
                StyleDialogFragment.Companion.getClass();
                DialogStyleFactory.newInstance(ResponseStyle.Self).m0(responseListFragment2.p(), null);
                return;
            default:
                StyleDialogFragment.Companion.getClass();
                DialogStyleFactory.newInstance(ResponseStyle.Reply).m0(responseListFragment2.p(), null);
                return;
        }
    }
}
