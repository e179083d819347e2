/*
 * Parses a thread index whose lines read "<number>.cgi,<title>(<count>)" into Thread records,
 * keeping only the first line seen for each thread number. parseList walks the lines with a
 * 1-based counter, filters on the raw title and collects Threads in a map keyed by thread number.
 * findById stops at the first line with the requested number. Both methods close the line reader
 * and then the input, hand each to closeFinally on failure before rethrowing, and let checked
 * exceptions escape through sneakyThrow.
 */
package thread.index;

import collections.IndexChecks;

import listener.PostClickListener;

import app.thread2.ThreadList;
import app.thread2.TitleFormatter;
import app.thread2.WritingCounts;
import app.thread2.Thread;

import util.CloseableUtils;

import index.ListIndex;

import com.google.android.gms.internal.measurement.A1_2;

import app.dranetra.CrLfLineReader;

import sequence.LineList;
import sequence.LineSource;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 掲示板形式によって異なる dat 系のスレッド一覧パーサー.
 *
 * @see DatThreadIndexParser
 * @see CgiThreadIndexParser
 */

public final class CgiUniqueThreadIndexParser extends PostClickListener {

    //------------------------------------------------------------------------------------------------------------------
    // Lifecycle

    public CgiUniqueThreadIndexParser() { super(); }

    //------------------------------------------------------------------------------------------------------------------
    // Constants

    public static final Pattern cgiLinePattern = Pattern.compile("^(\\d{9,10}).cgi,(.+?)\\((\\d{1,5})\\)$");

    public static final CgiUniqueThreadIndexParserCompanion Companion = new CgiUniqueThreadIndexParserCompanion();

    //------------------------------------------------------------------------------------------------------------------
    // Overrides


    @Override
    public final ThreadList parseList(InputStreamReader input, Pattern titleFilterRegex) {
        // Every Throwable, checked or not, is caught here only to be rethrown through sneakyThrow,
        // because the override declares no checked exceptions.
        try {
            ThreadList listHelper;
            try {
                BufferedReader br;
                br = (new CrLfLineReader(input));
                try {
                    LineSource s;
                    // The returned source is cast to LineList below, so any other LineSource type
                    // fails with ClassCastException.
                    s=A1_2.z(br);
                    Map list;
                    list = new HashMap();
                    int linenum;
                    linenum = 0;
                    LineSource lines;
                    lines = s;
                    Iterator iterator = ((LineList) lines).iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // The old counter value is tested, and it is negative only after wrapping
                        // past Integer.MAX_VALUE; IndexChecks then reports the overflow instead of
                        // handing on a negative line number.
                        int it = linenum++;
                        if (it < 0) {
                            IndexChecks.throwIndexOverflow();
                        }
                        // line numbers handed on are 1-based
                        int lineNumber = linenum;
                        String line = (String) item;
                        Matcher m;
                        // For "0123456789.cgi,title(7)(30)", group 1 is "0123456789" and group 3
                        // is "30". The lazy group 2 grows until only the final "(count)" is left,
                        // so it is "title(7)".
                        m = cgiLinePattern.matcher((CharSequence)line);
                        if (m.find()) {
                            // A null filter accepts all lines. Otherwise the raw, unformatted
                            // title must contain a match somewhere.
                            if ((titleFilterRegex == null ||
                                    titleFilterRegex.matcher((CharSequence) m.group(2)).find())) {
                                Long createdTime;
                                // The duplicate check runs after the filter, so an earlier line
                                // that fails the filter does not block a later line with the same
                                // number. Duplicates also skip title formatting and the count
                                // parse.
                                createdTime = Long.parseLong(m.group(1));
                                // the first line of a thread number wins
                                if (!list.containsKey(createdTime)) {
                                    String title = TitleFormatter.format(m.group(2));
                                    int writingCounts = Integer.parseInt(m.group(3));
                                    WritingCounts.validate(writingCounts);
                                    ListIndex.validate(lineNumber);
                                    Thread thread;
                                    thread = new Thread(writingCounts, lineNumber, createdTime, title);
                                    list.put(createdTime, thread);
                                }
                            }
                        }
                    }
                    // The map is wrapped only after the last line, so an exception during the walk
                    // never yields a partial list.
                    listHelper = new ThreadList(list);
                } catch (Throwable throwable) {
                    // The pending throwable goes to closeFinally with the reader and is then
                    // rethrown as is; the outer handler repeats this for the input.
                    CloseableUtils.closeFinally(br, throwable);
                    throw throwable;
                }
                // Normal path: the reader is closed first and the input second, before the list is
                // returned.
                br.close();
            } catch (Throwable throwable) {
                CloseableUtils.closeFinally(input, throwable);
                throw throwable;
            }
            input.close();
            return listHelper;
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the compiler
            // see that the branch ends.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Ignores any title filter and returns the first line carrying createdTime, or null when none
     * matches. This agrees with parseList, which also keeps the first duplicate.
     */
    @Override
    public final Thread findById(InputStreamReader input, final long createdTime) {
        try {
            Thread found = null;
            try {
                BufferedReader br;
                br = (new CrLfLineReader(input));
                try {
                    LineSource s = A1_2.z(br);
                    LineSource lines;
                    lines = s;
                    Iterator lineIterator = ((LineList) lines).iterator();
                    var linenum = 0;

                    while (lineIterator.hasNext()) {
                        Object item = lineIterator.next();
                        if (linenum++ < 0) {
                            IndexChecks.throwIndexOverflow();
                        }
                        int lineNumber = linenum;

                        String line = (String) item;
                        Matcher m;
                        m = cgiLinePattern.matcher((CharSequence) line);
                        if (m.find()) {
                            // Only a line whose number equals createdTime has its title formatted
                            // and count parsed; the loop then breaks, leaving the rest of the
                            // input unread.
                            if (createdTime == Long.parseLong(m.group(1))) {
                                String title = TitleFormatter.format(m.group(2));
                                int writingCounts = Integer.parseInt(m.group(3));
                                WritingCounts.validate(writingCounts);
                                ListIndex.validate(lineNumber);
                                found = new Thread(writingCounts, lineNumber, createdTime, title);
                                break;
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    CloseableUtils.closeFinally(br, throwable);
                    throw throwable;
                }
                br.close();
            } catch (Throwable throwable) {
                CloseableUtils.closeFinally(input, throwable);
                throw throwable;
            }
            input.close();
            return found;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the throwable escapes unchanged even
        // though no checked exception is declared.
        throw (T) thrown;
    }

}
