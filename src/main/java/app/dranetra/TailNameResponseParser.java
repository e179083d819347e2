/*
 * Turns fields 0 to 4 of one split record into a Response. The name is the decoded text before "
 * </b>(". The attribute is the decoded slice from "</b>(" through ")<b>" in fields[0]. Deleted
 * needs the first three fields all equal, a message of two characters or fewer is kept whole, and
 * fields[2] yields a BE ID besides the date and the ID.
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

public final class TailNameResponseParser extends ResponseParser {
    public static final TailNameResponseParserCompanion Companion = new TailNameResponseParserCompanion();
    public final PrefixMatcher idPrefix = new PrefixMatcher("ID:", 2);

    public TailNameResponseParser() {
        super(/* charset */ Charset.forName("ms932"),
                new DateFormatParser(0),
                /* fieldCount */ 5);
    }

    @Override
    public final Response parse(final int number, String[] fields) {
        // fields[0], fields[1] and fields[2] must all match for Deleted; two equal fields are not
        // enough.
        if (Intrinsics.areEqual(fields[0], fields[1]) && Intrinsics.areEqual(fields[1], fields[2])) {
            return new Response(number, ResponseState.Deleted);
        }
        if (fields[3].length() == 0) {
            return new Response(number, ResponseState.Broken);
        }

        // <fullname_parser>
        var fullnameText = "";
        int tailn = n_2.T(fields[0], " </b>(", 0, 6);
        // A negative tailn keeps all of fields[0], zero gives "", and a positive value keeps the
        // text before it; the result is decoded in every case.
        if (tailn < 0) {
            fullnameText = HtmlEntityDecoder.decode(fields[0]);
        } else {
            fullnameText = HtmlEntityDecoder.decode(fields[0].substring(0, tailn));
        }
        // </fullname_parser>

        var c_Dat = HtmlEntityDecoder.decode(fields[1]);

        // <attribute_parser>
        String c_Attribute = null;
        String finalRez = null;
        int idxChevronEnd = n_2.T(fields[0], ")<b>", 0, 6);
        if (idxChevronEnd >= 0) {
            // The "</b>(" lookup is handed idxChevronEnd, and its result must lie before
            // idxChevronEnd. The slice then runs through the character at idxChevronEnd and is
            // decoded, giving c_Attribute and finalRez the same value.
            int idxChevronStart = n_2.T(fields[0], "</b>(", idxChevronEnd, 4);

            if (idxChevronStart >= 0 && idxChevronStart < idxChevronEnd) {
                String rawAttribute = fields[0].substring(idxChevronStart, idxChevronEnd + 1);
                c_Attribute = HtmlEntityDecoder.decode(rawAttribute);
                finalRez = c_Attribute;
            }

        }
        // </attribute_parser>

        // <date_parser>
        final var date = ((DateParser) holder).parse(n_2.l0(idPrefix.match(HtmlEntityDecoder.decode(fields[2]))[0]).toString());
        // </date_parser>

        // <id_parser>
        String c_idText = null;
        var parsedId = AppUtilKt.parseIdValue(fields[2]);
        // A missing ID becomes "" rather than null.
        if (parsedId == null) {
            c_idText = "";
        } else {
            c_idText = HtmlEntityDecoder.decode(parsedId);
        }
        // </id_parser>

        // <message_text>
        final var message = new Message(HtmlEntityDecoder.decode(fields[3].length() > 2
                ? fields[3].substring(1, fields[3].length() - 1)
                : fields[3]));
        // </message_text>

        // <be_id_parser>
        final String parsedBeId = AppUtilKt.parseBeId(fields[2]);
        // The message above strips its end characters only when fields[3] is longer than two
        // characters, so "ab" stays "ab" while "<x>" becomes "x". beText stays null when parseBeId
        // returns null.
        final var beText = parsedBeId != null
                ? HtmlEntityDecoder.decode(parsedBeId)
                : null;
        // </be_id_parser>

        return new Response(
                number,
                fullnameText,
                null,
                null,
                finalRez,
                c_Dat,
                date,
                c_idText,
                message,
                null,
                beText
        );
    }

    @Override
    public final String parseTitle(String[] fields) {
        // Only fields[4] is formatted as the title.
        return TitleFormatter.format(fields[4]);
    }
}
