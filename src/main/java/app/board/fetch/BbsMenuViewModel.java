package app.board.fetch;

import android.content.SharedPreferences;

import app.bbs.url.BBSMenu;
import app.board.data.AppPreferences;
import app.board.repository.BBSRepository;

import com.google.android.gms.internal.measurement.d2_2;

import java.util.ArrayList;
import java.util.Iterator;

import jp.quavomex.shitaraba.domain.model.board.BBS;

/**
 * Queues board-menu update blocks and runs at most one of them at a time in a job. Progress is
 * published through stateFlow, where null means no update is in progress.
 */
public final class BbsMenuViewModel extends r0.h0_2 {
    public final BBSRepository savedState;
    public final AppPreferences bbsRepository;
    public final p6.k0_2 pendingUrlState;
    public final app.flow.coroutines.V_2 menuFlow;
    public m6.o0_2 job;
    public final ArrayList pendingUpdates;
    public final p6.k0_2 stateFlow;
    public final app.flow.coroutines.V_2 stateFlowReadOnly;
    public final app.flow.coroutines.V_2 pendingUrlFlow;

    public BbsMenuViewModel(BBSRepository savedState, AppPreferences bbsRepository) {
        super();
        this.savedState = savedState;
        this.bbsRepository = bbsRepository;
        this.pendingUpdates = new ArrayList();
        this.stateFlow = p6.a0_2.c(null);
        this.stateFlowReadOnly = new app.flow.coroutines.V_2(this.stateFlow);
        this.pendingUrlState = p6.a0_2.c(null);
        this.pendingUrlFlow = new app.flow.coroutines.V_2(this.pendingUrlState);

        // menuFlow is derived from the gesture settings and tied to the scope from r0.b0.f(this),
        // the same scope used when update jobs are launched.
        this.menuFlow = p6.a0_2.u(bbsRepository.getGestureSettings(),
                r0.b0.f(this),
                new p6.h0_2(),
                null);
    }

    /**
     * Publishes progress as Progress(totalThreads, currentThread), e.g. (40, 3) while the third of
     * forty threads is handled. The loop re-reads and retries until h accepts the swap from the
     * value just read.
     */
    public static final void updateSortState(BbsMenuViewModel viewModel, int totalThreads, int currentThread) {
        p6.k0_2 flow = viewModel.stateFlow;
        while (true) {
            Object oldValue = flow.i();
            Progress newValue = new Progress(totalThreads, currentThread);

            if (flow.h(oldValue, newValue)) {
                return;
            }
        }
    }

    /**
     * Enqueues a BBS menu for processing.
     * If no update is currently running, processing begins immediately.
     * If an update is already in progress, this will cancel it.
     */
    public final void enqueueUpdate(final BBSMenu menu) {
        m6.h0_2 currentJob = this.job;
        // While a job is running, this call only cancels, and the given menu is dropped rather
        // than queued behind the running job.
        if (currentJob != null ? currentJob.a() : false) {
            this.cancelUpdate();
            return;
        }

        // Create update block and add to queue
        BoardThreadRetryLoop updateBlock = new BoardThreadRetryLoop(menu, this);

        this.pendingUpdates.add(updateBlock);

        // Start processing if nothing is running
        this.processNextUpdate();
    }

    /** enqueueUpdate, under the name the board list's menu action calls it by. */
    public final void reload(final BBSMenu menu) {
        this.enqueueUpdate(menu);
    }

    /**
     * Cancels any active update, clears the queue and resets the progress.
     */
    public final void cancelUpdate() {
        // Cancel current job
        m6.h0_2 currentJob = this.job;
        if (currentJob != null) {
            currentJob.c(null);
        }

        // Clear pending updates
        this.pendingUpdates.clear();

        // Reset state
        p6.k0_2 flow = this.stateFlow;
        // This uses the same retry loop as updateSortState but writes null, so observers see that
        // no update is in progress.
        while (true) {
            Object oldValue = flow.i();
            Progress newValue = null;

            if (flow.h(oldValue, newValue)) {
                return;
            }
        }
    }

    /**
     * Processes the next update in the queue if no job is currently running.
     */
    public final void processNextUpdate() {
        m6.h0_2 currentJob = this.job;
        // Blocks run oldest first, because remove(0) takes the head of the list. A block waits
        // until a later call finds no job for which a() returns true.
        if (currentJob != null ? currentJob.a() : false) {
            return;
        }

        // Check if queue is empty
        if (this.pendingUpdates.isEmpty()) {
            return;
        }

        // Get next update block
        kotlin.jvm.functions.Function1 nextUpdate = (kotlin.jvm.functions.Function1) this.pendingUpdates.remove(0);

        // Launch new job
        this.job = m6.x_2.o(r0.b0.f(this),
                null,
                null,
                new CleanupContinuation(nextUpdate, this),
                3);
    }

    /**
     * Collects the menus of the enabled boards followed by the custom BBS menu URLs.
     */
    public static final P5.c_2 collectMenuItems(BbsMenuViewModel viewModel) {
        // Board menus come first, in getEnabledBoards order, followed by the custom URLs in key
        // order 1 to 5.
        P5.c_2 menuItems = d2_2.j();

        // Collect the menus of the enabled boards
        AppPreferences preferences = viewModel.bbsRepository;
        Iterator iterator = preferences.getEnabledBoards().iterator();

        while (iterator.hasNext()) {
            BBS board = (BBS) iterator.next();
            BBSMenu boardMenu = board.menu;

            // A board whose menu is null contributes nothing to the list.
            if (boardMenu != null) {
                menuItems.add(boardMenu);
            }
        }

        // Collect custom BBS menu URLs
        P5.c_2 customMenuItems = d2_2.j();
        SharedPreferences preferences2 = preferences.prefs;

        // Only a missing or null entry is skipped. Any stored string, blank included, becomes a
        // custom BBSMenu.
        String menuUrl1 = preferences2.getString("custom_bbs_menu_url", null);
        if (menuUrl1 != null) {
            BBSMenu customMenu = new BBSMenu(menuUrl1, true);
            customMenuItems.add(customMenu);
        }

        String menuUrl2 = preferences2.getString("custom_bbs_menu_url_2", null);
        if (menuUrl2 != null) {
            BBSMenu customMenu = new BBSMenu(menuUrl2, true);
            customMenuItems.add(customMenu);
        }

        String menuUrl3 = preferences2.getString("custom_bbs_menu_url_3", null);
        if (menuUrl3 != null) {
            BBSMenu customMenu = new BBSMenu(menuUrl3, true);
            customMenuItems.add(customMenu);
        }

        String menuUrl4 = preferences2.getString("custom_bbs_menu_url_4", null);
        if (menuUrl4 != null) {
            BBSMenu customMenu = new BBSMenu(menuUrl4, true);
            customMenuItems.add(customMenu);
        }

        String menuUrl5 = preferences2.getString("custom_bbs_menu_url_5", null);
        if (menuUrl5 != null) {
            BBSMenu customMenu = new BBSMenu(menuUrl5, true);
            customMenuItems.add(customMenu);
        }

        // Append the custom menus after the board menus
        P5.c_2 customList = d2_2.f(customMenuItems);
        menuItems.addAll(customList);

        return d2_2.f(menuItems);
    }
}
