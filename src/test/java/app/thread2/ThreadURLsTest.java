/*
 * Checks ThreadURLs and BoardUrlParser on read.cgi thread URLs, on other addresses, and on strings
 * that are not URIs.
 */
package app.thread2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.bbs.url.BoardUrlParser;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import org.junit.Test;

/** The thread URLs that a link, a deep link or the history hands to the thread screen. */
public class ThreadURLsTest {

    @Test
    public void readCgiUrlGivesTheDatToFetch() {
        // The trailing 12- after the key is ignored: the dat URL is built from host, board and key
        // alone, here key 1700000000 on board news.
        ThreadURL url = ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000000/12-");
        assertEquals("https://agree.5ch.net/news/dat/1700000000.dat", url.getDatUrl());
        assertEquals(1700000000L, url.threadKey);
        assertEquals("news", url.boardAddress);
    }

    @Test
    public void otherUrlsAreNoThreads() {
        assertTrue(ThreadURLs.isValidThreadUrl("https://agree.5ch.net/test/read.cgi/news/1700000000/"));
        // The same path on an unknown host is not a thread URL, and a board URL without read.cgi
        // is not one either.
        assertFalse(ThreadURLs.isValidThreadUrl("https://example.com/test/read.cgi/news/1700000000/"));
        assertFalse(ThreadURLs.isValidThreadUrl("https://agree.5ch.net/news/"));
    }

    @Test
    public void aStringThatIsNoUriIsAnIllegalArgument() {
        // The space makes each string an invalid URI, and both parsers throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000000/ 2"));
        assertThrows(IllegalArgumentException.class, () -> BoardUrlParser.parseBoardUrl("https://agree.5ch.net/news/ 2"));
    }
}
