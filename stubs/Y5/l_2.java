// Stand-in: the default onError of kotlin.io.FilesKt.copyRecursively ({ _, exception -> throw exception }),
// under the name this app's code calls it by (e = invoke).
package Y5;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.functions.Function2;

public final class l_2 implements Function2<File, IOException, Object> {
    public static final l_2 l = new l_2();

    private l_2() {
    }

    public Object e(File file, IOException exception) {
        throw l_2.<RuntimeException>rethrow(exception);
    }

    @Override
    public Object invoke(File file, IOException exception) {
        return e(file, exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
