/*
 * Answers, inside a coroutine, whether a stored BbsEntity row matches a ResponseURL. invoke makes
 * a fresh copy through create, bound to the given continuation, and runs that copy's resume with
 * Unit. resume obtains a Realm, builds the query from the URL and closes the Realm before handing
 * back the Boolean.
 */
package app.board.data;

import database.DatabaseMigration;
import app.realm.BundleStringFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.storage.BbsEntity;
import app.util.CloseableUtils;

import kotlin.coroutines.Continuation;
import coroutine.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import io.realm.I_2;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.e_2;

import jp.quavomex.shitaraba.domain.model.response.ResponseURL;

public final class CheckResponseExists extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final ResponseURL url;

    public CheckResponseExists(ResponseURL responseURL, Continuation continuation) {
        super(2, continuation);
        this.url = responseURL;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on its own instance, so the continuation it carries belongs to this
        // call; the url is carried across unchanged.
        obj = create((Continuation) obj2, (CoroutineScope) obj);
        obj2 = Unit.INSTANCE;
        return ((CheckResponseExists) obj).resume(obj2);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CheckResponseExists(this.url, continuation);
    }

    @Override
    public final Object resume(Object obj) {
        // Rethrows if the incoming result is a Kotlin failure; invoke passes Unit, which goes
        // through.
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
        ResponseURL responseURL = this.url;
        Boolean exists;
        try {
            // The four conditions pair the columns bbs, board, creation and number with the name()
            // of the URL's server.bbs, its board address, thread key and response number; exists
            // is true when query.d() returns more than zero.
            RealmQuery query = realm.N(BbsEntity.class);
            query.j("bbs", responseURL.server.bbs.name());
            query.j("board", responseURL.boardAddress);
            query.i("creation", new Long(responseURL.threadKey));
            query.h("number", new Integer(responseURL.responseNumber));
            exists = query.d() > 0L;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtils.closeFinally(realm, th);
            }
        }
        realm.close();
        return exists;
    }
}
