/*
 * A model that turns a page number into a shared thread flow, exposes a status flow built from its
 * own source, and opens a Realm. pageState starts at 0, and each value runs through StageLambda
 * with threadRepo and this object before being moved to m6.H_2.a and shared as threadFlow. It also
 * starts combining the title and footer text sizes from preferences. d closes the Realm.
 * toThreadState and resolveThreadUrl are stand-alone helpers that read only their arguments and
 * the board lookup.
 */
package app.thread3;

import java.util.HashMap;
import java.util.List;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardID;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import app.bbs.url.ShitarabaServer;
import app.board.data.BoardRepository;
import app.binding.flow.AppUtilKt;
import app.board.data.AppPreferences;
import app.board.mapping.SuspendFlowWrapper;
import app.common.MultiTaskHandler;
import app.board.data.MappingFunction;
import app.response.ResponseID;
import app.sort.IdComparator;
import app.thread2.ThreadID;
import app.thread2.ThreadURLs;
import app.threadsearch.CombinedThreadFlow;
import app.thread.ui.FloatPairSuspend;
import util.BundleStringFormatter;

public final class ThreadRepository extends r0.h0_2 {
    public static final BBSArgs Companion = new BBSArgs();
    public static final h2.d_2 keyFactory;

    public final BoardRepository boardRepository;

    public final io.realm.x_2 realm;
    public final HashMap threadCache;
    public final p6.k0_2 pageState;
    public final app.flow.coroutines.U_2 threadFlow;
    public final app.flow.coroutines.V_2 statusFlow;

    public ThreadRepository(
            app.board.data.ThreadRepository threadRepo,
            AppPreferences prefs,
            repository.ThreadRepository threadSource,
            BoardRepository boardRepository) {
        Object requested;
        this.boardRepository = boardRepository;

        // The page number starts at 0; each new value re-runs the StageLambda stage.
        this.pageState = p6.a0_2.c(0);
        this.threadCache = new HashMap();

        StageLambda stagedFlow =
                new StageLambda(null, threadRepo, this, 0);
        q6.n_2 transformed =
                p6.a0_2.v(this.pageState, stagedFlow);


        // The same dispatcher serves both threadFlow and statusFlow.
        u6.e_2 dispatcher = m6.H_2.a;

        p6.i dispatchedFlow =
                p6.a0_2.r(transformed, dispatcher);

        p6.h0_2 strategy = new p6.h0_2();

        // Sharing in this object's scope lets several collectors read one upstream run.
        this.threadFlow =
                p6.a0_2.t(dispatchedFlow, r0.b0.f(this), strategy);

        // statusFlow is built from a flow made from MappingFunction variant 26, wrapped by
        // SuspendFlowWrapper variant 7, dispatched, wrapped again with variant 19, and then
        // shared.
        p6.i innerFactory =
                AppUtilKt.createFlow(new MappingFunction(26));

        SuspendFlowWrapper scopedFlow =
                new SuspendFlowWrapper(innerFactory, 7);

        p6.i dispatchedStatus =
                p6.a0_2.r(scopedFlow, dispatcher);

        app.flow.coroutines.V_2 combinedStatus =
                p6.a0_2.u(
                        new SuspendFlowWrapper(dispatchedStatus, 19),
                        r0.b0.f(this),
                        new p6.h0_2(),
                        null);

        this.statusFlow = combinedStatus;

        // On IllegalStateException the code falls back to a builder holding a MultiTaskHandler and
        // the value 43, which is then opened.
        try {
            requested = io.realm.x_2.C();
            b6.i.b(requested);
        } catch (IllegalStateException e) {
            io.realm.I_2 builder = new io.realm.I_2(io.realm.e_2.r);

            MultiTaskHandler migration = new MultiTaskHandler(0);

            builder.d = migration;
            builder.c = 43L;
            requested = BundleStringFormatter.openRealm(builder);
        }
        io.realm.x_2 realmInstance = (io.realm.x_2) requested;
        this.realm = realmInstance;

        p6.c_2 titleFlow = prefs.getTitleTextSize();
        p6.c_2 textFlow = prefs.getFooterTextSize();

        // The title and footer size flows are paired through FloatPairSuspend, then shared with a
        // SizeState processor.
        FloatPairSuspend transform = new FloatPairSuspend(3, null, 2);

        CombinedThreadFlow merged =
                new CombinedThreadFlow(titleFlow, textFlow, transform);

        p6.h0_2 policy2 = new p6.h0_2();

        sizes.SizeState processor = new sizes.SizeState(null);

        p6.a0_2.u(merged, r0.b0.f(this), policy2, processor);
    }

    @Override
    public final void d() {
        // Closes the Realm opened in the constructor; realm must not be used afterwards.
        this.realm.close();
    }

    /** The marked threads as the Bookmark tab lists them: a ThreadDividerItem before each run of one mark. */
    public final List toThreadState(List threads) {
        // Input order is kept, and mark starts at 0, so threads with a count of 0 at the front get
        // no divider. A divider is added each time the count changes, so counts 0, 2, 2, 1 give T,
        // D2, T, T, D1, T. Unsorted input such as 2, 1, 2 gives three dividers.
        java.util.ArrayList items = new java.util.ArrayList(threads.size());
        int mark = 0;
        for (Object thread : threads) {
            int value = ((app.storage.ThreadEntity) thread).getNewPostCount();
            if (value != mark) {
                items.add(new app.boards.model.ThreadDividerItem(value));
                mark = value;
            }
            items.add(thread);
        }
        return items;
    }

    public final ThreadURL resolveThreadUrl(ResponseID responseID) {
        // The board is rebuilt from the response's address and BBS; when no server is found for
        // it, the method returns null.
        b6.i.e(responseID, "responseID");

        BBS bbs = responseID.bbs;
        String boardAddress = responseID.boardAddress;

        BoardID boardId = new BoardID(boardAddress, bbs);

        ShitarabaServer server = BoardRepository.findBoard(boardId);

        if (server == null) {
            return null;
        }

        List parsers = ThreadURLs.parsers;
        // The thread is identified by a fresh BoardID for the same board plus the response's
        // creationDate.
        ThreadID threadId = new ThreadID(new BoardID(boardAddress, bbs), responseID.creationDate);

        ThreadURL url = ThreadURLs.toThreadURL(server, threadId);
        return url;
    }

    static {
        // The key factory is an h2.d_2 over IdComparator variant 12.
        IdComparator comparator = new IdComparator(12);

        keyFactory = new h2.d_2(1, comparator);
    }
}
