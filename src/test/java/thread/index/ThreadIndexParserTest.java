/*
 * Feeds subject.txt text as a UTF-8 reader to DatThreadIndexParser and CgiThreadIndexParser and
 * checks the threads of the resulting ThreadList, keyed by the number before the extension. The
 * dat case covers a blank title, a non-thread line, a title with parentheses and a repeated key.
 * The other tests cover a title filter and the comma layout.
 */
package thread.index;

import static org.junit.Assert.assertEquals;

import app.thread2.Thread;
import app.thread2.ThreadList;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.Test;

/** A board's subject.txt, as the thread list reads it: one thread a line, dat and cgi layouts. */
public class ThreadIndexParserTest {

    private static InputStreamReader reader(String text) {
        return new InputStreamReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    @Test
    public void datLinesGiveThreadsAndSkipTheRest() {
        String subject = "1700000000.dat<>First thread (12)\r\n"
                + "1700000001.dat<> (3)\r\n"
                + "not a thread line\r\n"
                + "1700000002.dat<>A(1)  (5)\r\n"
                + "1700000000.dat<>First thread again (13)\r\n";
        Map<?, Thread> threads = new DatThreadIndexParser().parseList(reader(subject), null).threads;

        // Two remain: the blank-title line and the junk line are dropped, and the repeated key
        // 1700000000 replaces its entry instead of adding one.
        assertEquals(2, threads.size());
        Thread first = threads.get(1700000000L);
        // The later line wins for title and count. Its order, 5, matches its place as the fifth
        // input line, skipped lines included.
        assertEquals("First thread again", first.getTitle());
        assertEquals(13, first.writingCount);
        assertEquals(5, first.getOrder());
        Thread second = threads.get(1700000002L);
        // The title keeps its own "(1)", and only the final parenthesised number after the spaces
        // is read as the count.
        assertEquals("A(1)", second.getTitle());
        assertEquals(5, second.writingCount);
        // The creation date equals the numeric key itself.
        assertEquals(1700000002L, second.getCreationDate());
    }

    @Test
    public void titleFilterKeepsOnlyMatchingThreads() {
        String subject = "1700000000.dat<>News part 1 (10)\n1700000001.dat<>Weather (4)\n";
        // Matching a part of the title is enough: "News" keeps "News part 1" and drops "Weather".
        ThreadList list = new DatThreadIndexParser().parseList(reader(subject), Pattern.compile("News"));
        assertEquals(1, list.threads.size());
        assertEquals("News part 1", list.threads.get(1700000000L).getTitle());
    }

    @Test
    public void cgiLinesGiveThreads() {
        // The cgi layout separates key and title with a comma and has no space before the count.
        String subject = "1700000000.cgi,Shitaraba thread(7)\n1700000001.cgi,Other(2)\n";
        Map<?, Thread> threads = new CgiThreadIndexParser().parseList(reader(subject), null).threads;
        assertEquals(2, threads.size());
        assertEquals("Shitaraba thread", threads.get(1700000000L).getTitle());
        assertEquals(7, threads.get(1700000000L).writingCount);
    }
}
