/*
 * Splits character input into lines ended by LF, dropping every CR wherever it appears and reusing
 * one shared buffer; for input "ab\r\ncd" successive calls return "ab", "cd", then null.
 */
package app.dranetra;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class CrLfLineReader extends BufferedReader {
    public final StringBuilder buffer;

    public CrLfLineReader(InputStreamReader in) {
        super(in);
        this.buffer = new StringBuilder();
    }

    @Override
    public final String readLine() throws IOException {
        this.buffer.setLength(0);
        while (true) {
            int c = read();
            if (c <= -1) {
                break;
            } else if (c == 13) {
                continue;
            } else if (c == 10) {
                return this.buffer.toString();
            } else {
                this.buffer.append((char) c);
            }
        }
        // A blank line ended by LF comes back as "", but an empty remainder at end of stream
        // yields null.
        if (this.buffer.length() == 0) {
            return null;
        }
        return this.buffer.toString();
    }
}
