// Stand-in: two datatransport factories that R8 merged under one name (Firebase datatransport, not in the build):
// kind 0 = SQLiteEventStore_Factory (schema manager, package name), kind 1 = MetadataBackendRegistry_Factory
// (context, creation-context factory). Under the name this app's code calls it by. The event store it makes keeps
// nothing; there are no backends here, so kind 1 makes no registry.
package A1;

import android.util.Log;

public final class m_2 implements v1.b_2 {
    public final x4.a_2 first;
    public final x4.a_2 second;
    public final int kind;

    public m_2(x4.a_2 first, x4.a_2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new l_2(first.get(), (String) second.get());
        }
        Log.d("TransportRuntime", "No backend registry: datatransport has no backends here");
        return null;
    }
}
