/*
 * Subscribes an emitter to a RealmResults. It opens a Realm (kind 0) or DynamicRealm (any other
 * kind) from the cache for the config, counts the results in the scope's RefCounter, and registers
 * a ResultsListener for later changes. It then installs a ListenerCleanup as the emitter's
 * disposable and emits the current results. Later changes reach the emitter through
 * ResultsListener.onChange.
 */
package app.realm.observe;

import capability.ThreadCapabilities;

import cleanup.ListenerCleanup;

import disposables.DisposableRef;

import disposal.DisposableSlots;

import emitters.ResultEmitter;

import io.realm.BaseRealm;
import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmCache;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.k_2;
import io.realm.internal.s_2;

import java.util.ArrayList;

public final class ResultsObservable {

  public final int kind;

  public final RealmScope scope;

  public final RealmResults realm;

  public final RealmConfiguration config;

  public ResultsObservable(final RealmScope scope, final RealmResults realm, final RealmConfiguration config, final int kind) {
    this.kind = kind;
    this.scope = scope;
    this.realm = realm;
    this.config = config;
  }

  public final void subscribe(final ResultEmitter emitter) {
    final int kind = this.kind;
    final s_2 version = s_2.n;
    final RealmConfiguration config = this.config;
    final RealmResults results = this.realm;
    final RealmScope realmScope = this.scope;
    switch (kind) {
      case 0: {
        final OsResults osResults = results.o;
        // When this check returns false, subscribe returns at once: no instance is opened, nothing
        // is retained or registered, and the emitter gets no value.
        if (osResults.g()) {
          // Unused static reads; they only force class initialization.
          final Object realmStatic = Realm.w;
          // The config check comes before the cache lookup, so a null config fails with
          // IllegalArgumentException before any instance is opened or anything is retained.
          if (config == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
          }
          final ArrayList caches = RealmCache.e;
          final Realm instance = (Realm) RealmCache.getCache(config.c, true).getRealmInstance(config, Realm.class, version);
          ((RefCounter) realmScope.executor.get()).retain(results);
          final ResultsListener resultsListener = new ResultsListener(this, emitter, 0);
          final BaseRealm baseRealm = results.l;
          baseRealm.e();
          ((ThreadCapabilities) baseRealm.p.capabilities).checkCanNotify("Listeners cannot be used on current thread.");
          osResults.getClass();
          osResults.a(results, new k_2(resultsListener));
          // The cleanup is handed the opened instance and the listener, so disposing the emitter
          // can reach both.
          final ListenerCleanup cleanup = new ListenerCleanup(this, instance, resultsListener, 13);
          final DisposableRef unsubscribeOnDispose = new DisposableRef(0, cleanup);
          final DisposableRef current = emitter.disposable;
          current.getClass();
          // The cleanup is placed in the emitter's disposable before the first value is emitted,
          // so it is already in place when the subscriber first receives results.
          DisposableSlots.set(current, unsubscribeOnDispose);
          // RealmScope's only constructor sets useMainThread to true, so the value emitted is
          // results.d(), not the results object itself.
          emitter.onNext(realmScope.useMainThread ? results.d() : results);
        }
        return;
      }
      // Takes the same steps as kind 0, so a dynamic subscription differs only in the instance
      // type it opens, the listener kind 1 and the cleanup code passed.
      default: {
        final OsResults osResults = results.o;
        if (osResults.g()) {
          // Unused static reads; they only force class initialization.
          final int dynamicStatic = DynamicRealm.w;
          if (config == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
          }
          final ArrayList caches = RealmCache.e;
          final DynamicRealm instance = (DynamicRealm) RealmCache.getCache(config.c, true).getRealmInstance(config, DynamicRealm.class, version);
          ((RefCounter) realmScope.executor.get()).retain(results);
          final ResultsListener listener = new ResultsListener(this, emitter, 1);
          final BaseRealm baseRealm = results.l;
          baseRealm.e();
          ((ThreadCapabilities) baseRealm.p.capabilities).checkCanNotify("Listeners cannot be used on current thread.");
          osResults.getClass();
          osResults.a(results, new k_2(listener));
          final ListenerCleanup cleanup = new ListenerCleanup(this, instance, listener, 14);
          final DisposableRef cleanupDisposable = new DisposableRef(0, cleanup);
          final DisposableRef current = emitter.disposable;
          current.getClass();
          DisposableSlots.set(current, cleanupDisposable);
          emitter.onNext(realmScope.useMainThread ? results.d() : results);
        }
        return;
      }
    }
  }
}
