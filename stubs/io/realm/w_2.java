// Stand-in for Realm (its native library cannot load on the JVM): io.realm.Realm.Transaction, under the name this
// app's code calls it by: g is execute. The code implements it both as g(Realm) and as g(x_2), so each one hands
// on to the other and an implementation overrides one of them.
package io.realm;

public interface w_2 extends Realm.Transaction {

    default void g(x_2 realm) {
        g((Realm) realm);
    }

    default void g(Realm realm) {
        g((x_2) realm);
    }

    @Override
    default void execute(Realm realm) {
        g(realm);
    }
}
