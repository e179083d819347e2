/*
 * Turns fields 0 to 4 of one split record into a Response with simpler rules than the other
 * parsers. A ■ or ◆ mark before the first '<' is cut from the name, the rank runs from ◆ to "<b>",
 * and an attribute follows "■</b>" or "</b>忍". The ID is the raw text after "ID:". Deleted
 * compares fields[1] with fields[3], and the name is not decoded.
 */
package app.dranetra;

import java.nio.charset.Charset;

import app.parser.ResponseParser;
import app.response.Message;
import app.response.Response;
import app.response.ResponseState;
import app.text.PrefixMatcher;
import app.thread2.TitleFormatter;
import i6.n_2;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleResponseParser extends ResponseParser {
    public static final SimpleResponseParserCompanion Companion = new SimpleResponseParserCompanion();
    public final PrefixMatcher idPrefix = new PrefixMatcher("ID:", 2);

    public SimpleResponseParser() {
        super(Charset.forName("ms932"),
                new DateFormatParser(0),
                5);
    }

    @Override
    public final Response parse(final int num, final String[] fields) {
        // The Deleted test runs first, so an empty fields[1] with an empty fields[3] gives Deleted
        // rather than Broken.
        if (Intrinsics.areEqual(fields[1], fields[3])) {
            return new Response(num, ResponseState.Deleted);
        }
        if (fields[3].length() == 0) {
            return new Response(num, ResponseState.Broken);
        }

        // -- fullname parser --
        String c_FullNameText = fields[0];
        int indexTag = n_2.P(c_FullNameText, '<', 0, 6);
        // A negative indexTag keeps fields[0] whole, and 0 gives "". Otherwise a ■ or ◆ just
        // before indexTag is cut too, so with indexTag 5 and ◆ at 4 the name is characters 0 to 3.
        if (indexTag >= 0) {
            if (indexTag == 0) {
                c_FullNameText = "";
            } else {
                int markIndex = indexTag - 1;
                if (c_FullNameText.charAt(markIndex) == '■' || c_FullNameText.charAt(markIndex) == '◆') {
                    c_FullNameText = c_FullNameText.substring(0, markIndex);
                } else {
                    c_FullNameText = c_FullNameText.substring(0, indexTag);
                }
            }
        }

        // -- rank parser --
        String c_Rank = fields[0];
        int indexOfDia = n_2.P(c_Rank, '◆', 0, 6);
        String finalRez2 = null;
        if (indexOfDia >= 0) {
            // The rank starts at indexOfDia, so the ◆ is kept, and it is decoded up to the "<b>"
            // offset. No "<b>" after it gives null, and no ◆ at all also leaves finalRez2 null.
            int indexOfB = n_2.Q(c_Rank, "<b>", indexOfDia, false, 4);
            if (indexOfB >= 0) {
                String substring = c_Rank.substring(indexOfDia, indexOfB);
                c_Rank = HtmlEntityDecoder.decode(substring);
            } else {
                c_Rank = null;
            }
            finalRez2 = c_Rank;
        }

        // -- attribute parser --
        String c_Attribute = fields[0];
        int indexAttr = n_2.Q(c_Attribute, "■</b>", 0, false, 6);
        if (indexAttr < 0) {
            // The second marker is tried only when "■</b>" gives a negative index. Both markers
            // are five characters long, which is the 5 added in the '<' lookup.
            indexAttr = n_2.Q(c_Attribute, "</b>忍", 0, false, 6);
        }
        String finalRez = null;
        if (indexAttr >= 0) {
            int indexAttrEnd = n_2.P(c_Attribute, '<', indexAttr + 5, 4);
            String rawAttribute;
            // The attribute keeps its marker and ends at the '<' offset, dropping a ◆ just before
            // it. With no '<', it runs to the end, and n_2.L decides whether the last character is
            // dropped.
            if (indexAttrEnd < 0) {
                if (n_2.L(c_Attribute, '◆')) {
                    rawAttribute = c_Attribute.substring(indexAttr, c_Attribute.length() - 1);
                } else {
                    rawAttribute = c_Attribute.substring(indexAttr);
                }
            } else {
                int endAdjusted = indexAttrEnd - 1;
                if (c_Attribute.charAt(endAdjusted) == '◆') {
                    rawAttribute = c_Attribute.substring(indexAttr, endAdjusted);
                } else {
                    rawAttribute = c_Attribute.substring(indexAttr, indexAttrEnd);
                }
            }
            String decodedAttribute = HtmlEntityDecoder.decode(rawAttribute);
            finalRez = decodedAttribute;
        }

        String path = HtmlEntityDecoder.decode(fields[1]);

        // -- date parser --
        final var date = ((DateParser) holder).parse(n_2.l0(idPrefix.match(fields[2])[0]).toString());

        // -- idtext parser --
        String c_idText = "";
        // Here both the date and the ID read fields[2] undecoded. The ID is everything after the
        // three characters of "ID:", or "" when that lookup is negative.
        int idPosition = n_2.Q(fields[2], "ID:", 0, false, 6);
        if (idPosition > -1) {
            c_idText = fields[2].substring(idPosition + 3);
        }

        // -- message parser --
        final String msg = HtmlEntityDecoder.decode(fields[3].substring(1, fields[3].length() - 1));
        // The message strips the first and last character of fields[3], needing at least two, then
        // decodes; " \n " sequences are left as they are.
        final var message = new Message(msg);

        // The attribute goes in the fourth argument and the fifth is null, while the other parsers
        // put their attribute in the fifth.
        return new Response(
                num,
                c_FullNameText,
                finalRez2,
                finalRez,
                null,
                path,
                date,
                c_idText,
                message,
                null,
                null
        );
    }

    @Override
    public final String parseTitle(String[] fields) {
        return TitleFormatter.format(fields[4]);
    }

}
