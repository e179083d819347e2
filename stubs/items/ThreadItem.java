// Stand-in for Realm (its native library cannot load on the JVM): the proxy interface that Realm's annotation
// processor generates for app.storage.ThreadEntity, under the name this app's code calls it by. The stand-in
// stores the entity's fields directly, so nothing is called through it.
package items;

public interface ThreadItem {
}
