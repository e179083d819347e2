// Stand-in for Realm (its native library cannot load on the JVM): io.realm.Realm, under the name this app's code
// calls it by. Realm extends it, so every instance is both.
package io.realm;

public class x_2 extends e_2 {

    x_2(RealmConfiguration configuration) {
        super(configuration);
    }

    /** getDefaultInstance */
    public static x_2 C() {
        return Realm.getDefaultInstance();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        e();
        return new RealmQuery<>(this, clazz, null);
    }

    /** where */
    public <E extends RealmModel> RealmQuery<E> N(Class<E> clazz) {
        return where(clazz);
    }

    /** Copies the object into the Realm, over the stored one with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        e();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        p.insertOrUpdate(object);
    }

    /** insertOrUpdate */
    public void L(RealmModel object) {
        insertOrUpdate(object);
    }
}
