/*
 * Coroutine body that fetches a board's settings and, when its BBS_NONAME_NAME entry is non-empty,
 * decodes HTML entities in it and writes the result into WriteFormViewModel.nameFlow, which the
 * view model exposes as nameState. invoke creates a fresh instance for each launch, and the body
 * runs straight through with no suspension point.
 */
package app.dispatch;

import java.util.Map;

import app.dranetra.HtmlEntityDecoder;

import kotlin.coroutines.Continuation;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import app.flow.coroutines.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import app.coroutines.SuspendLambda;

public final class LoadNoNameSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BoardURL $boardURL;
    public final WriteFormViewModel this$0;

    public LoadNoNameSettingCoroutine(WriteFormViewModel writeFormViewModel, BoardURL boardURL, Continuation continuation) {
        super(2, continuation);
        this.this$0 = writeFormViewModel;
        this.$boardURL = boardURL;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadNoNameSettingCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadNoNameSettingCoroutine(this.this$0, this.$boardURL, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WriteFormViewModel writeFormViewModel = this.this$0;
        Map map = writeFormViewModel.boardRepository.fetchBoard(this.$boardURL).items;
        String str = (String) map.get("BBS_NONAME_NAME");
        // A missing or empty setting leaves nameFlow unchanged.
        if (str != null && str.length() != 0) {
            MutableStateFlow mutableStateFlow = writeFormViewModel.nameFlow;
            String strDecode = HtmlEntityDecoder.decode(str);
            mutableStateFlow.getClass();
            mutableStateFlow.updateState(null, strDecode);
        }
        return Unit.INSTANCE;
    }
}
