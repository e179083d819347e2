// Stand-in: the report persistence of Firebase Crashlytics (b = its file store with the report directories e, f, g;
// a = delete files), under the name this app's code calls it by. Nothing is written here; deleting works on disk.
package a3;

import java.io.File;
import java.util.List;

public final class a_2 {
    public final ReportStore b;

    public a_2(ReportStore store) {
        this.b = store;
    }

    public static void a(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }

    public static final class ReportStore {
        public final File e;
        public final File f;
        public final File g;

        public ReportStore(File root) {
            this.e = new File(root, "reports");
            this.f = new File(root, "priority-reports");
            this.g = new File(root, "native-reports");
        }
    }
}
