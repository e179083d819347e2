package app.storage

import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Opens a Realm with the configuration that the given builder describes; the callers set the
 * migration and schema version 43 on it, as App does for the default configuration.
 */
object RealmFactory {
    @JvmStatic
    fun open(builder: RealmConfiguration.Builder): Realm = Realm.getInstance(builder.build())

    @JvmStatic
    fun create(builder: RealmConfiguration.Builder): Realm = open(builder)
}
