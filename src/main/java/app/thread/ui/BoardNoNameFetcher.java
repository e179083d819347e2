/*
 * Suspendable task that reads a board's settings and publishes its BBS_NONAME_NAME entry. If the
 * entry is non-empty, it is HTML-entity-decoded and set into the view model's message state flow.
 * invoke builds a fresh instance bound to the given continuation through n, then runs its body q
 * at once with Unit.
 */
package app.thread.ui;

import app.dranetra.HtmlEntityDecoder;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BoardNoNameFetcher extends T5.h_2 implements Function2<Object, Object, Object> {
    public final ThreadViewModel3 viewModel;
    public final BoardURL boardURL;

    public BoardNoNameFetcher(ThreadViewModel3 threadViewModel3, BoardURL boardURL, Continuation continuation) {
        super(2, continuation);
        viewModel = threadViewModel3;
        this.boardURL = boardURL;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BoardNoNameFetcher)
                n((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)
        ).q(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new BoardNoNameFetcher(viewModel, boardURL, continuation);
    }

    @Override
    public final Object q(Object obj) {
        // Rethrows if the incoming value is a failed Result, so a failure never reaches the fetch.
        ResultKt.throwOnFailure(obj);
        ThreadViewModel3 threadViewModel3 = viewModel;
        app.bbs.url.Setting boardSettings = threadViewModel3.getBoardFetcher().fetchBoard(boardURL);
        String noname = (String) boardSettings.items.get("BBS_NONAME_NAME");
        // A missing or empty entry leaves the state flow unchanged; an entry of "&amp;" would be
        // published as "&".
        if (noname != null) {
            if (noname.length() != 0) {
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = threadViewModel3.get_messageState();
                String decode = HtmlEntityDecoder.decode(noname);
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(decode);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
