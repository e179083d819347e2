// Stand-in: the sequence that kotlin.io.TextStreamsKt.lineSequence(reader) gives (a ConstrainedOnceSequence of the
// reader's lines), under the name this app's code calls it by; it hands on to the real one.
package sequence;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineList implements LineSource {
    private final kotlin.sequences.Sequence<String> lines;

    public LineList(BufferedReader reader) {
        this.lines = kotlin.io.TextStreamsKt.lineSequence(reader);
    }

    @Override
    public Iterator<String> iterator() {
        return lines.iterator();
    }
}
