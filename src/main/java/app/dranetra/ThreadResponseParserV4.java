/*
 * Converts one split post line into a Response and field 4 into the title. Posts whose mail and
 * date fields match are marked deleted, and empty bodies broken. Otherwise the name, BE id, mail,
 * date, ID and body are pulled from fields 0 to 3, and the date is decoded by the DateParser held
 * in holder.
 */
package app.dranetra;

import java.nio.charset.Charset;

import app.binding.flow.AppUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.response.Message;
import app.response.Response;
import app.response.ResponseDateText;
import app.response.ResponseState;
import parser.BaseThreadResponseParser;
import text.Marker;
import app.thread2.TitleFormatter;

/**
 * Like V1, but the ID comes from AppUtilKt.parseIdValue and line breaks padded with spaces in the
 * body are collapsed.
 */
public final class ThreadResponseParserV4 extends BaseThreadResponseParser {
    public static final ThreadResponseParserCompanionV4 Companion = new ThreadResponseParserCompanionV4();
    public final Marker idMarker = new Marker("ID:", 2);

    public ThreadResponseParserV4() {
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
        // The name stops before " </b>"; a field starting with it gives "", and one without it is
        // used whole.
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
            // Spans from the last '(' before ")<b>" through the ')', so "x(abc)<b>" gives "(abc)".
            beId = beField.substring(StringsKt.lastIndexOf(beField, '(', beIdEndIndex - 1, false), beIdEndIndex + 1);
        }
        String mail = WordActions.normalize(fields[1]);
        // holder must be a DateParser, or the cast throws.
        DateParser dateParser = (DateParser) this.holder;
        String dateField = WordActions.normalize(fields[2]);
        // Only the first piece that idMarker.split returns, trimmed, is parsed as the date.
        ResponseDateText date = dateParser.parse(StringsKt.trim((CharSequence) idMarker.split(dateField)[0]).toString());
        // Reads the ID from the raw date field rather than the normalized one, then normalizes it;
        // a null result leaves the ID empty.
        String rawId = AppUtilKt.parseIdValue(fields[2]);
        if (rawId != null) {
            id = WordActions.normalize(rawId);
        }
        String message = fields[3];
        // The message body is wrapped in one extra character on each side
        String substring = message.substring(1, message.length() - 1);
        // After trimming and normalizing, a body of "a \n b" becomes "a\nb"; only newlines with a
        // space on both sides are collapsed.
        Message message2 = new Message(StringsKt.replace(WordActions.normalize(substring), " \n ", "\n", false));
        return new Response(number, name, null, null, beId, mail, date, id, message2, null, null);
    }

    @Override
    public final String parseTitle(String[] fields) {
        return TitleFormatter.format(fields[4]);
    }
}
