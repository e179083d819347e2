/*
 * Turns fields 0 to 4 of one split record into a Response, reading the most parts from fields[0]:
 * a name, the text after "</b>◆", the text of a green span and a parenthesised attribute. Deleted
 * and Broken records are detected first from fields[1], fields[2] and fields[3]. After that,
 * fields[1] gives a path, fields[2] a date, an ID and a BE ID, fields[3] the message, and
 * fields[4] the title. Only the name is read from a copy with leading whitespace removed; the
 * later parts search the raw fields[0]. trimRange is the shared helper that drops trailing spaces
 * and decodes a slice.
 */
package app.dranetra;

import java.nio.charset.Charset;

import app.parser.ResponseParser;
import app.response.Message;
import app.response.Response;
import app.response.ResponseDateText;
import app.response.ResponseState;
import app.shared.Whitespace;
import app.text.PrefixMatcher;
import app.thread2.TitleFormatter;
import app.binding.flow.AppUtilKt;
import i6.n_2;
import i6.v_2;
import kotlin.jvm.internal.Intrinsics;

public final class FullNameResponseParser extends ResponseParser {
    public static final FullNameResponseParserCompanion Companion = new FullNameResponseParserCompanion();
    /**
     * idPrefix works on the decoded fields[2]. Element 0 of its result, passed through n_2.l0, is
     * the text handed to the date parser.
     */
    public final PrefixMatcher idPrefix = new PrefixMatcher("ID:", 2);

    public FullNameResponseParser() {
        super(Charset.forName("ms932"),
                new DateFormatParser(0),
                5);
    }

    @Override
    public final Response parse(final int num, String[] fields) {
        if (Intrinsics.areEqual(fields[1], fields[2])) {
            return new Response(num, ResponseState.Deleted);
        }
        if (fields[3].length() == 0) {
            return new Response(num, ResponseState.Broken);
        }

        // <fullname_parser>
        final String rawFullName = fields[0];
        int nameStart = 0;
        // Leading characters accepted by Whitespace.isWhitespace are skipped; an all-whitespace
        // field leaves trimmedFullName empty and the name "".
        while (nameStart < rawFullName.length() && Whitespace.isWhitespace(rawFullName.charAt(nameStart))) {
            nameStart++;
        }
        final String trimmedFullName = rawFullName.substring(nameStart);
        final String fullNameText;
        if (trimmedFullName.length() == 0) {
            fullNameText = "";
        } else {
            final int nameLength = trimmedFullName.length();
            // When v_2.G accepts "</b>" for the trimmed text, the name is read from offset 4
            // onward. A space or ◆ right at offset 4 means no name and gives "".
            if (nameLength >= 4 && v_2.G(trimmedFullName, "</b>", false)) {
                if (nameLength > 4 && (trimmedFullName.charAt(4) == ' ' || trimmedFullName.charAt(4) == '◆')) {
                    fullNameText = "";
                } else {
                    // The end is the offset returned for "</b> <span", else the one for " </b>",
                    // else the full length, each looked up from offset 4. trimRange then drops
                    // trailing spaces and decodes.
                    int nameEnd = n_2.Q(trimmedFullName, "</b> <span", 4, false, 4);
                    if (nameEnd < 0) {
                        int boldEnd = n_2.Q(trimmedFullName, " </b>", 4, false, 4);
                        nameEnd = boldEnd < 0 ? nameLength : boldEnd;
                    }
                    fullNameText = trimRange(trimmedFullName, 4, nameEnd);
                }
            } else {
                // Otherwise the shape depends on whether "</b> <span" is present. Without a "</b>"
                // offset, the name is just the trimmed, decoded text up to spanStart.
                int spanStart = n_2.Q(trimmedFullName, "</b> <span", 0, false, 6);
                if (spanStart > -1) {
                    int boldEnd = n_2.Q(trimmedFullName, "</b>", 0, false, 6);
                    String spanName;
                    if (boldEnd < 0) {
                        spanName = trimRange(trimmedFullName, 0, spanStart);
                    } else {
                        String result = n_2.l0(trimmedFullName.substring(0, boldEnd)).toString();

                        // The 7 added to emptyBold is the length of "<b></b>", so the next "<b>"
                        // lookup starts after it. The appended piece runs from emptyBold up to
                        // that "<b>" and keeps "<b></b>" itself. Nothing is added when no "<b>"
                        // follows.
                        int emptyBold = n_2.Q(trimmedFullName, "<b></b>", spanStart, false, 4);
                        if (emptyBold > -1) {
                            int nextBold = n_2.Q(trimmedFullName, "<b>", emptyBold + 7, false, 4);
                            String boldPart;
                            if (nextBold > -1) {
                                boldPart = trimmedFullName.substring(emptyBold, nextBold);
                            } else {
                                boldPart = "";
                            }
                            result = result + boldPart;
                        }
                        // The 7 here is the length of "<small>". The slice from smallStart to
                        // smallEnd keeps the opening tag and is joined with one space. The whole
                        // result is then decoded in one pass.
                        int smallStart = n_2.Q(trimmedFullName, "<small>", spanStart, false, 4);
                        if (smallStart > -1) {
                            int smallEnd = n_2.Q(trimmedFullName, "</small>", smallStart + 7, false, 4);
                            if (smallEnd > -1) {
                                String smallPart = trimmedFullName.substring(smallStart, smallEnd);
                                result = result + " " + smallPart;
                            }
                        }
                        spanName = n_2.l0(HtmlEntityDecoder.decode(result)).toString();
                    }
                    fullNameText = spanName;
                } else {
                    // Without "</b> <span", the name ends at " </b>" and gets the same "<b></b>"
                    // and "<small>" additions as the span case.
                    int boldEnd = n_2.Q(trimmedFullName, " </b>", 0, false, 6);
                    if (boldEnd > -1) {
                        String result = n_2.l0(trimmedFullName.substring(0, boldEnd)).toString();

                        // spanStart is -1 here, so both searches start at the beginning
                        int emptyBold = n_2.Q(trimmedFullName, "<b></b>", spanStart, false, 4);
                        if (emptyBold > -1) {
                            int nameEnd = n_2.Q(trimmedFullName, "<b>", emptyBold + 7, false, 4);
                            String boldPart = nameEnd > -1 ? trimmedFullName.substring(emptyBold, nameEnd) : "";
                            result = result + boldPart;
                        }

                        int smallStart = n_2.Q(trimmedFullName, "<small>", spanStart, false, 4);
                        if (smallStart > -1) {
                            int smallEnd = n_2.Q(trimmedFullName, "</small>", smallStart + 7, false, 4);
                            if (smallEnd > -1) {
                                String smallPart = trimmedFullName.substring(smallStart, smallEnd);
                                result = result + " " + smallPart;
                            }
                        }
                        fullNameText = n_2.l0(HtmlEntityDecoder.decode(result)).toString();
                    } else {
                        // With no " </b>" either, the name ends at "</b> " or, failing that, at
                        // the full length. The clamp keeps boldClose from passing nameLength
                        // before trimRange slices.
                        int boldClose = n_2.Q(trimmedFullName, "</b> ", 0, false, 6);
                        if (boldClose >= 0) {
                            if (boldClose >= nameLength) boldClose = nameLength;
                        } else {
                            boldClose = nameLength;
                        }
                        fullNameText = trimRange(trimmedFullName, 0, boldClose);
                    }
                }
            }
        }
        // </fullname_parser>

        // <rank_parser>
        final String decodedRank;
        // The rank search uses fields[0] as received, not the trimmed copy.
        int rankMark = n_2.Q(fields[0], "</b>◆", 0, false, 6);
        if (rankMark < 0) {
            decodedRank = null;
        } else {
            // rankStart skips the 4 characters of "</b>", and the scan stops at the first space,
            // the first '<' or the end. With rankMark 10 and a space at 18, the rank is characters
            // 14 to 17. An immediate stop gives null, and the rank is never decoded.
            int rankStart = rankMark + 4;
            int rankEnd = rankStart;
            int length = fields[0].length();
            while (rankEnd < length) {
                char charAt = fields[0].charAt(rankEnd);
                if (charAt == ' ' || charAt == '<') {
                    break;
                }
                rankEnd++;
            }
            decodedRank = rankEnd != rankStart ? fields[0].substring(rankStart, rankEnd) : null;
        }
        // </rank_parser>

        // <color_parser>
        final String decodedColor;
        final String span = "<span style=\"color:green;\">";
        int spanIndex = n_2.Q(fields[0], span, 0, false, 6);
        if (spanIndex < 0) {
            decodedColor = null;
        } else {
            // The kept text begins right after the whole span opening and stops before the next
            // "</span>". A missing close gives null, and the text is not decoded.
            int start = spanIndex + span.length();
            int spanEnd = n_2.Q(fields[0], "</span>", start, false, 4);
            if (spanEnd < 0) {
                decodedColor = null;
            } else {
                var substring = fields[0].substring(start, spanEnd);
                decodedColor = substring;
            }
        }
        // </color_parser>

        // <attribute_parser>
        final String decodedAttribute;
        final String attrPrefix = " </b>(";
        int attrIndex = n_2.Q(fields[0], attrPrefix, 0, false, 6);
        if (attrIndex < 0) {
            decodedAttribute = null;
        } else {
            // keeps the opening '(' of the prefix
            int attrStart = attrIndex + attrPrefix.length() - 1;
            final String suffix = ")<b>";
            // The ")<b>" lookup starts after the full prefix. With attrIndex 8, the slice starts
            // at 13 and the lookup at 14, and an attrEnd of 20 yields characters 13 to 20,
            // undecoded.
            int attrEnd = n_2.Q(fields[0], suffix, attrPrefix.length() + attrIndex, false, 4);
            if (attrEnd < 0) {
                decodedAttribute = null;
            } else {
                // keeps the closing ')' of the suffix
                String attribute = fields[0].substring(attrStart, attrEnd + 1);
                decodedAttribute = attribute;
            }
        }
        // </attribute_parser>

        final String datPath = HtmlEntityDecoder.decode(fields[1]);

        // <date_parser>
        final ResponseDateText date = ((DateParser) holder).parse(n_2.l0(idPrefix.match(HtmlEntityDecoder.decode(fields[2]))[0]).toString());
        // </date_parser>

        // <id_parser>
        final String idText;
        final String parsedId = AppUtilKt.parseIdValue(fields[2]);
        // A missing ID becomes "", while a missing BE ID below stays null.
        if (parsedId == null) {
            idText = "";
        } else {
            var idDecoded = HtmlEntityDecoder.decode(parsedId);
            idText = idDecoded;
        }
        // </id_parser>

        // <message_text>
        final var message = new Message(v_2.D(HtmlEntityDecoder.decode(fields[3].substring(1, fields[3].length() - 1)),
                " \n ",
                "\n"));
        // </message_text>

        // <be_id_parser>
        final String parsedBeId = AppUtilKt.parseBeId(fields[2]);
        // beText is the decoded BE ID, or null when parseBeId returns null.
        final var beText = parsedBeId != null
                ? HtmlEntityDecoder.decode(parsedBeId)
                : null;
        // </be_id_parser>

        return new Response(
                num,
                fullNameText,
                decodedRank,
                decodedColor,
                decodedAttribute,
                datPath,
                date,
                idText,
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

    /**
     * Steps end back over trailing ' ' characters only, not other whitespace, while end stays
     * above start, then decodes the slice. When the range covers the whole string, the string is
     * decoded as it is. For example, trimRange("ab  ", 0, 4) decodes "ab".
     */
    public static String trimRange(final String string, final int start, int end) {
        while (end > start && string.charAt(end - 1) == ' ') --end;
        return HtmlEntityDecoder.decode((start != 0 || end != string.length()) ? string.substring(start, end) : string);
    }
}
