package navigator;

import app.binding.flow.AppUtilKt;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationTarget;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment;

/**
 * Opens a thread from the response list dialog, through the dialog's navigation manager, as its other
 * navigations do.
 */
public final class ThreadNavigator {
    public static void openThread(ResponseListDialogFragment fragment, NavigationTarget target, ThreadURL threadURL) {
        AppUtilKt.navigateWithManager(fragment, fragment.getNavigationManager(), new ActivityNavEntry(fragment.getArgs().uuid, threadURL, null, target.kind), null);
    }
}
