package listener;

import app.thread2.Thread;
import app.thread2.ThreadList;

import java.io.InputStreamReader;
import java.util.regex.Pattern;

/**
 * Base of the thread list (subject.txt) parsers, one per board line format.
 *
 * @see thread.index.DatThreadIndexParser
 * @see thread.index.CgiThreadIndexParser
 * @see thread.index.CgiUniqueThreadIndexParser
 */
public abstract class PostClickListener {

    /** Reads every line of the list, keeping the threads whose raw title matches the filter (null keeps all). */
    public abstract ThreadList parseList(InputStreamReader input, Pattern titleFilterRegex);

    /** Returns the thread whose number (creation time) is createdTime, or null when no line holds it. */
    public abstract Thread findById(InputStreamReader input, long createdTime);
}
