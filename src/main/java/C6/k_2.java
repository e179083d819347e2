// Guess: an R8 lambda class under its obfuscated name; kind picks the body from its callers: 20 and 21 take a
// ResponseTagRemoved / ResponseTagAdded event to its ResponseID, 22 a ResponseID to its ResponseNumber, 27 a Realm
// to the query of its NG rules (read by SourceFlow variant 1, ThreadViewModel.createStream, as NgRuleEntity results),
// 28 to that of its NG thread entries (NgListViewModel2, as NgLogEntity results).
package C6;

import app.response.ResponseID;
import app.response.event.ResponseTagAdded;
import app.response.event.ResponseTagRemoved;
import app.storage.NgLogEntity;
import app.storage.NgRuleEntity;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

public final class k_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    public final Object h(Object p0) {
        switch (kind) {
            case 20:
                return ((ResponseTagRemoved) p0).getResponseID();
            case 21:
                return ((ResponseTagAdded) p0).getResponseID();
            case 22:
                return new ResponseNumber(((ResponseID) p0).number);
            case 27:
                return ((io.realm.Realm) p0).N(NgRuleEntity.class);
            case 28:
                return ((io.realm.Realm) p0).N(NgLogEntity.class);
            default:
                throw new UnsupportedOperationException("no caller builds kind " + kind);
        }
    }

    @Override
    public Object invoke(Object p0) {
        return h(p0);
    }
}
