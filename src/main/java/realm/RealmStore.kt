// Guess: the thread screen's hold on the view model's Realm; its callers only build it.
package realm

import io.realm.Realm

class RealmStore(val realm: Realm)
