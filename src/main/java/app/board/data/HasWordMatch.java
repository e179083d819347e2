/*
 * Checks, inside a coroutine, whether an NgRuleEntity exists for a given target type and word
 * whose condition parses to a given Scope. resume obtains a Realm and narrows the rows by the
 * rule's targetType name and word. It then scans them in result order, stops at the first whose
 * parsed condition equals the scope, and closes the Realm before returning the Boolean.
 */
package app.board.data;

import database.DatabaseMigration;
import app.realm.BundleStringFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.storage.NgRuleEntity;
import app.thread.domain.BoardIdHelperCompanion;
import app.thread.domain.NgRuleAction;
import app.thread.domain.Scope;
import app.util.CloseableUtils;

import kotlin.coroutines.Continuation;
import coroutine.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import io.realm.I_2;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.W_2;
import io.realm.e_2;
import io.realm.t_2;

public final class HasWordMatch extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final NgRuleAction target;
    /**
     * Named word, but it holds the Scope each row's parsed condition is compared with; the word
     * text itself comes from target.
     */
    public final Scope word;

    public HasWordMatch(NgRuleAction ngRuleAction, Scope scope, Continuation continuation) {
        super(2, continuation);
        this.target = ngRuleAction;
        this.word = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((HasWordMatch) create((Continuation) obj2, coroutineScope)).resume(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new HasWordMatch(this.target, this.word, continuation);
    }

    @Override
    public final Object resume(Object obj) {
        ResultKt.throwOnFailure(obj);
        Realm realm;
        try {
            realm = Realm.C();
            Intrinsics.checkNotNull(realm);
        } catch (IllegalStateException unused) {
            // No default configuration yet: open one explicitly.
            I_2 realmConfigBuilder = new I_2(e_2.r);
            realmConfigBuilder.d = new DatabaseMigration(0);
            realmConfigBuilder.c = 43L;
            realm = BundleStringFormatter.open(realmConfigBuilder);
        }
        NgRuleAction target = this.target;
        Scope scope = this.word;
        Boolean matched;
        try {
            RealmQuery query = realm.N(NgRuleEntity.class);
            query.j("target", target.targetType.name());
            query.j("word", target.word);
            W_2 result = query.k();
            // item ends as the matching row, or as null once the rows run out, so an empty result
            // gives false. For example, with rows whose conditions parse to scopes A and B, a
            // search for B stops at the second row and gives true.
            t_2 it = new t_2(result);
            Object item;
            while (true) {
                if (!it.hasNext()) {
                    item = null;
                    break;
                }
                item = it.next();
                NgRuleEntity ngRuleEntity = (NgRuleEntity) item;
                String word = ngRuleEntity.getCondition();
                // Equality uses the Scope's equals, so a match needs the parsed value to equal
                // scope, not just similar raw text.
                if (BoardIdHelperCompanion.parse(word).equals(scope)) {
                    break;
                }
            }
            matched = item != null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtils.closeFinally(realm, th);
            }
        }
        realm.close();
        return matched;
    }
}
