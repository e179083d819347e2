/*
 * Collects every match of ResponseNumberSequence.pattern in the text, in order of appearance, and
 * wraps each one as a ResponseNumberSequence.
 */
package app.response;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;


public final class ResponseLinkFinder {
    public ResponseLinkFinder() {
    }

    public static List findLinks(String text) {

        Matcher m = ResponseNumberSequence.pattern.matcher( text );
        ArrayList resultList = new ArrayList();

        while (m.find()) {
            MatchResult it = m.toMatchResult();
            resultList.add( new ResponseNumberSequence( it ) );
        }

        // With no matches, this returns O5.s_2.l instead of the empty list just built.
        if (resultList.isEmpty()) {
            return O5.s_2.l;
        }
        return resultList;
    }
}
