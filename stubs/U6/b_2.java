// Stand-in: okio.internal.ZipFilesKt, under the name this app's code calls it by: c(int) is the hex
// form used in messages, d(source) readEntry, b(entries) the index of entries by path (buildIndex,
// private in okio, so written out here as okio has it).
package U6;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okio.Path;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

public final class b_2 {
    private b_2() {
    }

    public static String c(int value) {
        return "0x" + Integer.toString(value, 16);
    }

    public static g_2 d(T6.B_2 source) throws IOException {
        return new g_2(ZipFilesKt.readEntry(source.source));
    }

    // Every entry under its path, and a directory entry for each parent path up to the root, which
    // lists its children.
    @SuppressWarnings("unchecked")
    public static LinkedHashMap<Path, ZipEntry> b(ArrayList<g_2> entries) {
        Path root = Path.get("/");
        LinkedHashMap<Path, ZipEntry> result = new LinkedHashMap<>();
        result.put(root, directory(root));
        List<ZipEntry> sorted = new ArrayList<>();
        for (g_2 entry : entries) {
            sorted.add(entry.entry);
        }
        sorted.sort((left, right) -> left.getCanonicalPath().compareTo(right.getCanonicalPath()));
        for (ZipEntry entry : sorted) {
            ZipEntry replaced = result.put(entry.getCanonicalPath(), entry);
            if (replaced != null) {
                continue;
            }
            ZipEntry child = entry;
            while (true) {
                Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                ZipEntry parentEntry = result.get(parentPath);
                if (parentEntry != null) {
                    ((List<Path>) parentEntry.getChildren()).add(child.getCanonicalPath());
                    break;
                }
                parentEntry = directory(parentPath);
                result.put(parentPath, parentEntry);
                ((List<Path>) parentEntry.getChildren()).add(child.getCanonicalPath());
                child = parentEntry;
            }
        }
        return result;
    }

    // ZipEntry(canonicalPath, isDirectory = true) with okio's defaults for the other values.
    private static ZipEntry directory(Path path) {
        return new ZipEntry(path, true, "", -1L, -1L, -1L, -1, null, -1L);
    }
}
