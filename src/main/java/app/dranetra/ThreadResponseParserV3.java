/*
 * Converts one split post line into a Response and field 4 into the title. Posts whose mail and
 * date fields match are marked deleted, and empty bodies broken. Otherwise it returns the name
 * before " </b>", a parenthesized BE id, the mail, the date read before "ID:", the ID after it and
 * the whole normalized body.
 */
package app.dranetra;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.response.Message;
import app.response.Response;
import app.response.ResponseDateText;
import app.response.ResponseState;
import parser.BaseThreadResponseParser;
import text.Marker;
import app.thread2.TitleFormatter;

public final class ThreadResponseParserV3 extends BaseThreadResponseParser {
    public static final ThreadResponseParserCompanionV3 Companion = new ThreadResponseParserCompanionV3();
    public final Marker idMarker = new Marker("ID:", 2);

    public ThreadResponseParserV3() {
        super(Charset.forName("ms932"), new DateFormatParser(0), 5);
    }

    @Override
    public final Response parseResponse(int number, String[] fields) {
        // Deleted posts carry the same text in the mail and date fields
        if (Intrinsics.areEqual(fields[1], fields[2])) {
            return new Response(number, ResponseState.Deleted);
        }
        if (fields[3].length() == 0) {
            return new Response(number, ResponseState.Broken);
        }
        String nameField = fields[0];
        // "Anon </b>xyz<b>" gives "Anon"; a leading " </b>" means no name, and a field without it
        // is used whole.
        int tripIndex = StringsKt.indexOf(nameField, " </b>", 0, false);
        String id = "";
        String name;
        if (tripIndex < 0) {
            name = WordActions.normalize(nameField);
        } else if (tripIndex == 0) {
            name = "";
        } else {
            name = WordActions.normalize(nameField.substring(0, tripIndex));
        }
        String beField = fields[0];
        int beIdEndIndex = StringsKt.lastIndexOf(beField, ")<b>", StringsKt.getLastIndex(beField), false);
        String beId;
        if (beIdEndIndex < 0) {
            beId = null;
        } else {
            // Keeps the parentheses: "x(abc)<b>" gives "(abc)".
            beId = beField.substring(StringsKt.lastIndexOf(beField, '(', beIdEndIndex - 1, false), beIdEndIndex + 1);
        }
        String mail = WordActions.normalize(fields[1]);
        // holder must be a DateParser, or the cast throws.
        DateParser dateParser = (DateParser) this.holder;
        String dateField = WordActions.normalize(fields[2]);
        // Only the first piece that idMarker.split returns, trimmed, is handed to the date parser.
        ResponseDateText date = dateParser.parse(StringsKt.trim((CharSequence) idMarker.split(dateField)[0]).toString());
        int idIndex = StringsKt.indexOf(dateField, "ID:", 0, false);
        if (idIndex > -1) {
            // The ID is taken raw from the normalized date field after the first "ID:"; with no
            // marker it stays empty.
            id = dateField.substring(idIndex + 3);
        }
        // The body is normalized whole, with no characters trimmed from its ends.
        Message message = new Message(WordActions.normalize(fields[3]));
        return new Response(number, name, null, null, beId, mail, date, id, message, null, null);
    }

    @Override
    public final String parseTitle(String[] fields) {
        return TitleFormatter.format(fields[4]);
    }
}
