package app.dranetra

import java.io.InputStreamReader

/** The lines of a dat stream, read once through CrLfLineReader: a line ends at LF, CRs are dropped. */
class LineSequence(reader: InputStreamReader) : Sequence<String> {
    private val lineReader = CrLfLineReader(reader)

    override fun iterator(): Iterator<String> = generateSequence { lineReader.readLine() }.iterator()
}
