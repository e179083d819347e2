/*
 * Parses split dat lines into Response objects numbered by the given index, using the ms932
 * charset and a format-0 DateFormatParser. Field 0 gives the name and trip, field 1 the mail,
 * field 2 the date, ID and BE id, field 3 the message, and field 4 the title.
 */
package app.dranetra;

import java.nio.charset.Charset;

import app.binding.flow.AppUtilKt;
import app.parser.DatParser;
import app.response.Message;
import app.response.Response;
import app.response.ResponseDateText;
import app.response.ResponseState;
import app.text.TextSplitter;
import app.thread2.TitleFormatter;

public final class PostResponseParser extends DatParser {
    public static final PostResponseParserCompanion Companion = new PostResponseParserCompanion();
    /**
     * Used to take the part of field 2 before "ID:" as the date text; the limit 2 keeps the rest
     * in a single second piece.
     */
    public final TextSplitter idSplitter;

    public PostResponseParser() {
        super(Charset.forName("ms932"), new DateFormatParser(0), 5);
        this.idSplitter = new TextSplitter("ID:", 2);
    }

    @Override
    public final Response parseResponse(int index, String[] fields) {
        // A line is Deleted when b6.i.a holds for fields 0 and 1 and for fields 1 and 2; it is
        // Broken when the message field is empty.
        if (b6.i.a(fields[0], fields[1]) && b6.i.a(fields[1], fields[2])) {
            return new Response(index, ResponseState.Deleted);
        }
        if (fields[3].length() == 0) {
            return new Response(index, ResponseState.Broken);
        }
        String name2 = fields[0];
        String id = "";
        String name;
        // The name is empty if the field is empty or c0 holds for '<'; otherwise it is the text
        // before the position found for " <", or the whole field with one trailing space dropped.
        if (name2.length() == 0 || i6.n_2.c0(name2, '<')) {
            name = "";
        } else {
            int fixed = i6.n_2.Q(name2, " <", 0, false, 6);
            if (fixed < 0) {
                String trimmed;
                if (name2.charAt(name2.length() - 1) == ' ') {
                    trimmed = name2.substring(0, name2.length() - 1);
                } else {
                    trimmed = name2;
                }
                name = WordActions.normalize(trimmed);
            } else {
                name = WordActions.normalize(name2.substring(0, fixed));
            }
        }
        String name4 = fields[0];
        // The trip runs from 4 chars past the found position up to the "<b>" found from there; if
        // it is missing or empty, trip stays null.
        int headEnd = i6.n_2.Q(name4, "</b>◆", 0, false, 6);
        String trip = null;
        if (headEnd >= 0) {
            int tripStart = headEnd + 4;
            int tripEnd = i6.n_2.Q(name4, "<b>", tripStart, false, 4);
            if (tripEnd >= 0 && tripEnd != tripStart) {
                trip = name4.substring(tripStart, tripEnd);
            }
        }
        String mail = WordActions.normalize(fields[1]);
        DateParser dp = (DateParser) this.dateParser;
        String growRaw = WordActions.normalize(fields[2]);
        // The date text is the first piece of the normalized field 2, split by idSplitter and
        // passed through l0.
        ResponseDateText dateText = dp.parse(
                i6.n_2.l0(this.idSplitter.split(growRaw)[0]).toString());
        // If parseIdValue returns null the id stays "", and if parseBeId returns null the last
        // Response argument stays null.
        String idRaw = AppUtilKt.parseIdValue(fields[2]);
        if (idRaw != null) {
            id = WordActions.normalize(idRaw);
        }
        Message message = new Message(WordActions.normalize(fields[3]));
        String beIdRaw = AppUtilKt.parseBeId(fields[2]);
        return new Response(index, name, trip, null, null, mail, dateText, id,
                message, null, beIdRaw != null ? WordActions.normalize(beIdRaw) : null);
    }

    @Override
    public final String parseTitle(String[] fields) {
        return TitleFormatter.format(fields[4]);
    }
}
