/*
 * Change listener that passes each new RealmResults to an emitter unless the emitter's disposable
 * is already disposed; the value sent is chosen from the owner's scope exactly as
 * ResultsObservable.subscribe chooses its first value.
 */
package app.realm.observe;

import emitters.ResultEmitter;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class ResultsListener implements RealmChangeListener {

  public final int kind;

  public final ResultsObservable owner;

  public final ResultEmitter emitter;

  public ResultsListener(final ResultsObservable owner, final ResultEmitter emitter, final int kind) {
    this.kind = kind;
    this.owner = owner;
    this.emitter = emitter;
  }

  @Override
  public final void onChange(final Object object) {
    // Kind 0 and every other kind run identical steps; ResultsObservable passes 0 for a typed
    // Realm and 1 for a DynamicRealm.
    switch (kind) {
      case 0: {
        final RealmResults results = (RealmResults) object;
        final ResultEmitter target = emitter;
        if (!target.disposable.isDisposed()) {
          target.onNext(owner.scope.useMainThread ? results.d() : results);
        }
        return;
      }
      default: {
        final RealmResults results = (RealmResults) object;
        final ResultEmitter target = emitter;
        if (!target.disposable.isDisposed()) {
          target.onNext(owner.scope.useMainThread ? results.d() : results);
        }
        return;
      }
    }
  }
}
