/*
 * Turns fields 0 to 4 of one split record into a Response, with the parser configured with the
 * ms932 charset and a DateFormatParser built with 0. A record is Deleted when fields[1] equals
 * fields[2] and Broken when fields[3] is empty. Otherwise fields[0] gives a name, the text after
 * "</b>【" and a parenthesised attribute. fields[1] gives a path, fields[2] a date and an ID,
 * fields[3] the message, and parseTitle reads fields[4].
 */
package app.dranetra;

import java.nio.charset.Charset;

import app.parser.ResponseParser;
import app.response.Message;
import app.response.Response;
import app.response.ResponseState;
import app.text.PrefixMatcher;
import app.thread2.TitleFormatter;
import app.binding.flow.AppUtilKt;
import i6.n_2;
import kotlin.jvm.internal.Intrinsics;

public final class BracketNameResponseParser extends ResponseParser {
    public static final BracketNameResponseParserCompanion Companion = new BracketNameResponseParserCompanion();
    /**
     * parse passes the decoded fields[2] to idPrefix, and only element 0 of its result reaches the
     * date parser.
     */
    public final PrefixMatcher idPrefix = new PrefixMatcher("ID:", 2);

    public BracketNameResponseParser() {
        super(Charset.forName("ms932"), new DateFormatParser(0), 5);
    }

    @Override
    public final Response parse(final int num, String[] fields) {
        // Equality is checked before emptiness, so a record whose fields[1] equals fields[2] is
        // Deleted even when its fields[3] is empty.
        if (Intrinsics.areEqual(fields[1], fields[2])) {
            return new Response(num, ResponseState.Deleted);
        }
        if (fields[3].length() == 0) {
            return new Response(num, ResponseState.Broken);
        }

        // <fullname_parser>
        String fullNameText;
        int findEndB = n_2.Q(fields[0], "</b>", 0, false, 6);
        // A negative findEndB keeps the whole decoded field. Zero gives an empty name. A positive
        // value decodes only the text before that offset.
        if (findEndB < 0) {
            fullNameText = HtmlEntityDecoder.decode(fields[0]);
        } else if (findEndB == 0) {
            fullNameText = "";
        } else {
            fullNameText = HtmlEntityDecoder.decode(fields[0].substring(0, findEndB));
        }
        // </fullname_parser>

        // <bracket_parser>
        var bracketText = "";
        int findBracket = n_2.Q(fields[0], "</b>【", 0, false, 6);
        if (findBracket < 0) {
            bracketText = null;
        } else {
            // Adding 4, the length of "</b>", makes the kept text start four characters after
            // findBracket and stop at endB; with findBracket 10 and endB 18 it is characters 14 to
            // 17, left undecoded.
            int beginB = findBracket + 4;
            int endB = n_2.Q(fields[0], "<b>", beginB, false, 4);
            if (endB < 0) {
                bracketText = null;
            } else {
                bracketText = fields[0].substring(beginB, endB);
            }
        }
        // </bracket_parser>

        // <attribute_parser>
        String c_Attribute;
        int indexOfLastTagEnder = n_2.T(fields[0], ")<b>", 0, 6);
        if (indexOfLastTagEnder < 0) {
            c_Attribute = null;
        } else {
            // The '(' lookup is handed indexOfLastTagEnder - 1. The substring ends at
            // indexOfLastTagEnder + 1, so the character at indexOfLastTagEnder is kept. The
            // attribute is not HTML-decoded.
            int indexOfLastTagStarter = n_2.U(fields[0], '(', indexOfLastTagEnder - 1, 4);
            String tmpAttribute = indexOfLastTagStarter < 0 ? null : fields[0].substring(indexOfLastTagStarter, indexOfLastTagEnder + 1);
            c_Attribute = tmpAttribute;
        }
        // </attribute_parser>

        var c_datPath = HtmlEntityDecoder.decode(fields[1]);

        // <date_parser>
        final var date = ((DateParser) holder).parse(n_2.l0(idPrefix.match(HtmlEntityDecoder.decode(fields[2]))[0]).toString());
        // </date_parser>


        // <id_parser>
        final var parsedId = AppUtilKt.parseIdValue(fields[2]);
        // A missing ID becomes "" rather than null.
        var c_idText = parsedId != null
                ? HtmlEntityDecoder.decode(parsedId)
                : "";
        // </id_parser>

        // <message_text>
        var i_decoded = HtmlEntityDecoder.decode(fields[3].substring(1, fields[3].length() - 1));
        // i_decoded drops the first and last character of fields[3], so it needs at least two; the
        // replace then turns "a \n b" into "a\nb".
        final var message = new Message(i_decoded.replace(" \n ", "\n"));
        // </message_text>

        return new Response(
                num,
                fullNameText,
                null,
                bracketText,
                c_Attribute,
                c_datPath,
                date,
                c_idText,
                message,
                null,
                null
        );
    }

    @Override
    public final String parseTitle(String[] fields) {
        // Only fields[4] is used for the title; the other fields are ignored here.
        return TitleFormatter.format(fields[4]);
    }
}
