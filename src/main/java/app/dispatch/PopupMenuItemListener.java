package app.dispatch;

import android.net.Uri;
import android.view.MenuItem;

import androidx.navigation.ActionOnlyNavDirections;

import app.binding.flow.AppUtilKt;
import app.eventstore.DispatchingCallback;
import app.navigation.FragmentNavEntry;
import app.navigation.NavigationHistory;

import jp.quavomex.ui.responsewriteform.ResponseWriteFormFragment;

/**
 * Items of the reply form's popup menu (menu_write_form_popup), as the thread creation form handles
 * the same menu: AA preview of the body, the write network, the board in the browser, the signature.
 */
public final class PopupMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final ResponseWriteFormFragment fragment;

    public PopupMenuItemListener(ResponseWriteFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        WriteFormViewModel viewModel = fragment.getResponseViewModel();
        int id = item.getItemId();
        if (id == 2131361818) {
            String body = String.valueOf(fragment.binding.bodyInput.getText());
            NavigationHistory.navigateTo$default(viewModel.navigationManager, fragment.Y(),
                    new FragmentNavEntry(viewModel.sessionId, new AAViewActivity2Action(body)), J2.b_2.i(fragment), null, 24);
        } else if (id == 2131362415) {
            AppUtilKt.navigate(fragment, new ActionOnlyNavDirections(2131361976));
        } else if (id == 2131362097) {
            AppUtilKt.navigate(fragment, new NavigationCookieAction(Uri.parse(viewModel.args.threadURL.getBoardURL().getBoardUrl())));
        } else if (id == 2131362638) {
            // The same item of the thread creation form (DispatchingCallback kind 10) appends the device signature; it reads only the binding.
            new DispatchingCallback(fragment.binding, 10, null).onMenuItemClick(item);
        }
        return true;
    }
}
