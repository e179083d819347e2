/*
 * Turns split dat-line fields into Response objects for lines whose name field may wrap the name
 * in a font tag; the title comes from field 5. parseResponse first sorts out deleted and broken
 * lines. Otherwise it takes the name, trip and a parenthesised part from field 1, the mail from
 * field 2, the date from field 3 through the DateParser given at construction, the id from field 6
 * and the message from field 4.
 */
package app.dranetra;

import java.nio.charset.Charset;

import app.parser.DatParser;
import app.response.Message;
import app.response.Response;
import app.response.ResponseDateText;
import app.response.ResponseState;
import app.thread2.TitleFormatter;

public final class FontResponseParser extends DatParser {
    public static final FontResponseParserCompanion Companion = new FontResponseParserCompanion();

    public FontResponseParser(Charset enc, DateParser dateParser, int i) {
        super(enc, dateParser, i);
    }

    @Override
    public final Response parseResponse(int index, String[] fields) {
        // A line is Deleted when b6.i.a holds for the date and message fields, and Broken when the
        // message is empty; both still parse field 0 as the number, which throws if it is not
        // numeric.
        if (b6.i.a(fields[3], fields[4])) {
            int number = Integer.parseInt(fields[0]);
            return new Response(number, ResponseState.Deleted);
        }
        if (fields[4].length() == 0) {
            int number = Integer.parseInt(fields[0]);
            return new Response(number, ResponseState.Broken);
        }

        int number = Integer.parseInt(fields[0]);
        String s = fields[1];
        String trip = null;

        String name2;
        // The labelled block lets the font branch set name2 and skip the fallback with break.
        nameParsed:
        {
            // name wrapped in <font ...>...</font>
            if (i6.v_2.G(s, "<font", false)) {
                // For a font-tagged name, the name is the normalized text after the position found
                // for '>' up to the position found for "</font>"; either position being negative
                // falls through to the fallback.
                int mainColorBeginning = i6.n_2.P(s, '>', 5, 4);
                if (mainColorBeginning >= 0) {
                    int fontName2 = mainColorBeginning + 1;
                    int name3End = i6.n_2.Q(s, "</font>", fontName2, false, 4);
                    if (name3End >= 0) {
                        name2 = WordActions.normalize(s.substring(fontName2, name3End));
                        break nameParsed;
                    }
                }
            }
            // Fallback: if the '<' position is negative, the whole field is used; if '<' is at 0,
            // the name is empty; otherwise the name is the text before it.
            int fontOpening = i6.n_2.P(s, '<', 0, 6);
            if (fontOpening < 0) {
                name2 = WordActions.normalize(s);
            } else if (fontOpening == 0) {
                name2 = "";
            } else {
                name2 = WordActions.normalize(s.substring(0, fontOpening));
            }
        }

        String s2 = fields[1];
        // The trip starts 5 chars past the found position and runs to the next space, '<' or the
        // end of the field; an empty run leaves trip null.
        int trip2End = i6.n_2.Q(s2, "</b> ◆", 0, false, 6);
        if (trip2End >= 0) {
            int tripStart = trip2End + 5;
            int len = s2.length();
            int tripEnd = tripStart;
            while (tripEnd < len && s2.charAt(tripEnd) != ' ' && s2.charAt(tripEnd) != '<') {
                tripEnd++;
            }
            if (tripEnd == tripStart) {
                trip = null;
            } else {
                trip = s2.substring(tripStart, tripEnd);
            }
        }

        String s3 = fields[1];
        // Takes the text from the '(' found before ")<b>" through its ')' inclusive, and passes it
        // as the fifth Response argument; it stays null if either char is not found.
        int closeIndex = i6.n_2.T(s3, ")<b>", 0, 6);
        String htmlStart = null;
        if (closeIndex >= 0) {
            int openIndex = i6.n_2.U(s3, '(', closeIndex - 1, 4);
            if (openIndex >= 0) {
                htmlStart = s3.substring(openIndex, closeIndex + 1);
            }
        }

        String mail = WordActions.normalize(fields[2]);
        // The cast fails if the dateParser passed to the constructor is not a DateParser.
        ResponseDateText dateText = ((DateParser) this.dateParser).parse(fields[3]);

        String id = fields[6];

        Message message = new Message(WordActions.normalize(fields[4]));
        return new Response(number, name2, trip, null, htmlStart, mail, dateText, id, message, null, null);
    }

    @Override
    public final String parseTitle(String[] fields) {
        // An empty title field gives null instead of a formatted title.
        if (fields[5].length() > 0) {
            return TitleFormatter.format(fields[5]);
        }
        return null;
    }

}
