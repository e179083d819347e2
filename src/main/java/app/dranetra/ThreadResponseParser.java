/*
 * Turns one thread line, given as an array of fields, into a title or a Response. The title comes
 * from field 5; the response reads field 0 as its number, field 1 as the name with an optional
 * mark after "◆</b>", field 2 as date text, field 3 as the parsed date and ID, field 4 as the
 * message and field 6 as an optional extra value.
 */
package app.dranetra;

import java.nio.charset.Charset;

import app.parser.ResponseParser;

import app.response.Message;
import app.response.Response;
import app.response.ResponseDateText;
import app.response.ResponseNumberCompanion;

import app.thread2.TitleFormatter;

import jp.quavomex.shitaraba.domain.model.response.ID;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.Title;

public final class ThreadResponseParser extends ResponseParser {
    public static final ResponseParserCompanion Companion = new ResponseParserCompanion();

    public ThreadResponseParser(Charset charset, DateParser dateParser, int i) {
        super(charset, dateParser, i);
    }

    @Override
    public final String parseTitle(String[] elements) {
        TitleFormatter titleCompanion = Title.Companion;
        String title = elements[5];
        titleCompanion.getClass();
        return TitleFormatter.format(title);
    }

    @Override
    public final Response parseResponse(int number, String[] elements) {
        ResponseNumberCompanion numberCompanion = ResponseNumber.Companion;
        String numberText = elements[0];
        numberCompanion.getClass();
        b6.i.e(numberText, "value");
        // Integer.parseInt throws NumberFormatException when field 0 is not a plain decimal
        // number, so a malformed line fails here.
        int responseNumber = Integer.parseInt(numberText);
        String nameField = elements[1];
        int nameMarkIndex = i6.n_2.Q(nameField, "\u25c6</b>", 0, false, 6);
        String name;
        // A negative position means no marker, so the whole field is decoded as the name;
        // otherwise the name ends one character before the marker, so for marker position 5 only
        // characters 0 to 3 are kept.
        if (nameMarkIndex < 0) {
            name = HtmlEntityDecoder.decode(nameField);
        } else {
            Object decoder = HtmlEntityDecoder.INSTANCE;
            String nameText = nameField.substring(0, nameMarkIndex - 1);
            b6.i.d(nameText, "substring(...)");
            name = HtmlEntityDecoder.decode(nameText);
        }
        String idMark = elements[1];
        int beforeIdMark = i6.n_2.Q(idMark, "\u25c6</b>", 0, false, 6);
        String value = null;
        String idMarkText;
        if (beforeIdMark < 0) {
            idMarkText = null;
        } else {
            // Skips the five characters of "◆</b>"; the mark then runs to a following "<b>", or,
            // when none is found, to one character before the end of the field, and gets a "◆"
            // prefix.
            beforeIdMark += 5;
            int tagStart = i6.n_2.Q(idMark, "<b>", beforeIdMark, false, 4);
            if (tagStart < 0) {
                String markText = idMark.substring(beforeIdMark, idMark.length() - 1);
                b6.i.d(markText, "substring(...)");
                idMarkText = "\u25c6".concat(markText);
                b6.i.e(idMarkText, "value");
            } else {
                String markText = idMark.substring(beforeIdMark, tagStart);
                b6.i.d(markText, "substring(...)");
                idMarkText = "\u25c6".concat(markText);
                b6.i.e(idMarkText, "value");
            }
        }
        String date = HtmlEntityDecoder.decode(elements[2]);
        // The first piece i6.n_2.b0 yields for field 3 around "ID:" goes through i6.n_2.l0 to the
        // date parser, so the date must come before the ID.
        ResponseDateText responseDateText = ((DateParser) this.dateParser).parse(i6.n_2.l0((String) i6.n_2.b0(elements[3], new String[]{"ID:"}).get(0)).toString());
        String id;
        if (i6.n_2.H(elements[3], "ID", false)) {
            id = (String) i6.n_2.b0(elements[3], new String[]{"ID:"}).get(1);
            b6.i.e(id, "id");
        } else {
            ID.Companion.getClass();
            id = "";
        }
        Message message = new Message(HtmlEntityDecoder.decode(elements[4]));
        // An empty field 6 leaves value null rather than passing an empty string.
        if (elements[6].length() != 0) {
            value = elements[6];
            b6.i.e(value, "value");
        }
        return new Response(responseNumber, name, idMarkText, (String) null, (String) null, date, responseDateText, id, message, value, (String) null);
    }
}
