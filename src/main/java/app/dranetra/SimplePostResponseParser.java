/*
 * Parses ms932 dat lines into Responses with a simpler layout than PostResponseParser. Field 0 is
 * the name with no trip handling, field 1 the mail, field 2 the date and id, field 3 the message,
 * and field 4 the title.
 */
package app.dranetra;

import java.nio.charset.Charset;

import app.parser.DatParser;
import app.response.Message;
import app.response.Response;
import app.response.ResponseDateText;
import app.response.ResponseState;
import app.text.TextSplitter;
import app.thread2.TitleFormatter;

public final class SimplePostResponseParser extends DatParser {
    public static final ResponseNumbers Companion = new ResponseNumbers();
    public final TextSplitter idSplitter;

    public SimplePostResponseParser() {
        super(Charset.forName("ms932"), new DateFormatParser(0), 5);
        this.idSplitter = new TextSplitter("ID:", 2);
    }

    @Override
    public final Response parseResponse(int index, String[] fields) {
        // A line is Deleted when b6.i.a holds for the mail and date fields, and Broken when the
        // message field is empty.
        if (b6.i.a(fields[1], fields[2])) {
            return new Response(index, ResponseState.Deleted);
        }
        if (fields[3].length() == 0) {
            return new Response(index, ResponseState.Broken);
        }

        String name = WordActions.normalize(fields[0]);
        String mail = WordActions.normalize(fields[1]);

        DateParser dp = (DateParser) this.dateParser;
        String growRaw = WordActions.normalize(fields[2]);
        ResponseDateText dateText = dp.parse(
                i6.n_2.l0(this.idSplitter.split(growRaw)[0]).toString());

        String idRaw = fields[2];
        // The id is the normalized text from 3 chars past the found position, the length of "ID:",
        // to the end; with no match the id is empty.
        int idValueStart = i6.n_2.Q(idRaw, "ID:", 0, false, 6);
        String id;
        if (idValueStart > -1) {
            id = idRaw.substring(idValueStart + 3);
            id = WordActions.normalize(id);
        } else {
            id = "";
        }


        String msgNorm = fields[3];
        // When c0 holds for ' ', one leading char is dropped before the message is normalized.
        if (i6.n_2.c0(msgNorm, ' ')) {
            msgNorm = msgNorm.substring(1);
        }
        Message message = new Message(WordActions.normalize(msgNorm));

        return new Response(index, name, null, null, null, mail, dateText, id, message, null, null);
    }

    @Override
    public final String parseTitle(String[] fields) {
        return TitleFormatter.format(fields[4]);
    }
}
