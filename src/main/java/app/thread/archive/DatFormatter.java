package app.thread.archive;

import app.dispatch.LambdaDispatcher;
import app.dranetra.DateFormatParser;
import app.response.Response;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quavomex.shitaraba.domain.model.thread.Title;

/**
 * Reads the page of a Shitaraba archived thread (read_archive.cgi): a title line, then one
 * response a line as "<dt><a ...>number</a> ：<a href="mailto:mail"><b>name</b></a>：date ID:id</dt>
 * <dd>message<br><br></dd>" (without a mail, the name is in <font ...><b>name</b></font>), up to
 * the closing "</dl>". toLine turns such a line into a line of the board's rawmode dat
 * (number<>name<>mail<>date<>message<>title<>id), the layout FontResponseParser reads.
 */
public final class DatFormatter {
    /** Groups: 1 number, 2 mail, 3 name, 4 date, 5 ID, 6 message. */
    public static final Pattern LINE_PATTERN = Pattern.compile(
            "<dt><a [^>]*>(\\d+)</a> ：(?:<a href=\"mailto:([^\"]*)\">|<font [^>]*>)<b>(.*?)</b>(?:</a>|</font>)：(.*?)(?: ID:([^<]*))?</dt><dd>(.*?)(?:<br>)*</dd>");
    /** The same line layout and groups as LINE_PATTERN, under the name the copying code reads. */
    public static final Pattern resPattern = LINE_PATTERN;
    /** A link in a message; replaceAll("$1") keeps only its text. */
    public static final Pattern REPLACE_PATTERN = Pattern.compile("<a [^>]*>(.*?)</a>");
    /** The end of the response list. */
    public static final Pattern endPattern = Pattern.compile("</dl>");
    /** Group 1 is the thread title. */
    public static final Pattern titlePattern = Pattern.compile("<title>(.*?)</title>");

    /** Shitaraba dates: "yyyy/MM/dd(E) HH:mm", optionally ":ss". */
    public final DateFormatParser dateParser = new DateFormatParser(1);

    /** The response of one line; a line that LINE_PATTERN does not find fails with IOException. */
    public final Response parseLine(String line) {
        return (Response) new LambdaDispatcher(16, this).invoke(line);
    }

    /**
     * The rawmode dat line of a resPattern match, ending in '\n'; the title goes only into the
     * first line of a thread, the others leave that field empty.
     */
    public static String toLine(Matcher matcher, Title title) {
        String mail = matcher.group(2);
        String id = matcher.group(5);
        return matcher.group(1) + "<>" + matcher.group(3) + "<>" + (mail == null ? "" : mail) + "<>"
                + matcher.group(4).trim() + "<>" + matcher.group(6) + "<>"
                + (title == null ? "" : title.value) + "<>" + (id == null ? "" : id) + "\n";
    }
}
