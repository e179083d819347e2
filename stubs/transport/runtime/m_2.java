// Stand-in: com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory (Firebase datatransport, not in
// the build; a = the instance), under the name this app's code calls it by. The executor it makes runs the runtime's
// local work; nothing here sends anything.
package transport.runtime;

import java.util.concurrent.Executors;

public final class m_2 implements v1.b_2 {
    public static final m_2 a = new m_2();

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
