/*
 * Converts one split post line into a Response and field 4 into the title. A post counts as
 * deleted only when its name, mail and date fields are all equal, and as broken when its body is
 * empty. Otherwise the name, two pieces of bold-tag markup from the name field, the mail, date,
 * ID, BE value and body are extracted, with the date parsed by the DateParser held in holder.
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

public final class ThreadResponseParserV2 extends BaseThreadResponseParser {
    public static final ThreadResponseParserCompanionV2 Companion = new ThreadResponseParserCompanionV2();
    public final Marker idMarker = new Marker("ID:", 2);

    public ThreadResponseParserV2() {
        super(Charset.forName("ms932"), new DateFormatParser(0), 5);
    }

    @Override
    public final Response parseResponse(int number, String[] fields) {
        // Deleted posts carry the same text in the name, mail and date fields
        if (Intrinsics.areEqual(fields[0], fields[1]) && Intrinsics.areEqual(fields[1], fields[2])) {
            return new Response(number, ResponseState.Deleted);
        }
        if (fields[3].length() == 0) {
            return new Response(number, ResponseState.Broken);
        }
        String nameField = fields[0];
        String id = "";
        String name;
        // An empty field or one starting with a tag has no name. Otherwise the name ends before "
        // <", or, when that is absent, it is the field minus one trailing space, so "Anon " gives
        // "Anon"; the length check here keeps that charAt in range.
        if (nameField.length() == 0 || StringsKt.startsWith(nameField, '<', false)) {
            name = "";
        } else {
            int tagIndex = StringsKt.indexOf(nameField, " <", 0, false);
            if (tagIndex < 0) {
                String trimmed;
                if (nameField.charAt(nameField.length() - 1) == ' ') {
                    trimmed = nameField.substring(0, nameField.length() - 1);
                } else {
                    trimmed = nameField;
                }
                name = WordActions.normalize(trimmed);
            } else {
                name = WordActions.normalize(nameField.substring(0, tagIndex));
            }
        }
        String tripField = fields[0];
        int tripMarkIndex = StringsKt.indexOf(tripField, "</b>\u25c6", 0, false);
        String parseTitle;
        if (tripMarkIndex >= 0) {
            int start = tripMarkIndex + 4;
            int end = StringsKt.indexOf(tripField, "<b>", start, false);
            if (end >= 0 && end != start) {
                parseTitle = tripField.substring(start, end);
            } else {
                parseTitle = null;
            }
        } else {
            parseTitle = null;
        }
        String boardField = fields[0];
        // parseBoard is whatever lies between the first "</b>" and the next "<b>"; unlike
        // parseTitle it may be an empty string, and it is null when either tag is missing.
        int boldEndIndex = StringsKt.indexOf(boardField, "</b>", 0, false);
        String parseBoard;
        if (boldEndIndex >= 0) {
            int start = boldEndIndex + 4;
            int end = StringsKt.indexOf(boardField, "<b>", start, false);
            if (end >= 0) {
                parseBoard = boardField.substring(start, end);
            } else {
                parseBoard = null;
            }
        } else {
            parseBoard = null;
        }
        String mail = WordActions.normalize(fields[1]);
        DateParser dateParser = (DateParser) this.holder;
        String dateField = WordActions.normalize(fields[2]);
        ResponseDateText date = dateParser.parse(StringsKt.trim((CharSequence) idMarker.split(dateField)[0]).toString());
        // The ID and the BE value are read from the raw date field by the AppUtilKt helpers and
        // then normalized; when absent, the ID stays empty and the BE value null.
        String rawId = AppUtilKt.parseIdValue(fields[2]);
        if (rawId != null) {
            id = WordActions.normalize(rawId);
        }
        Message parseMessage = new Message(WordActions.normalize(fields[3]));
        String parseBeId = AppUtilKt.parseBeId(fields[2]);
        return new Response(number, name, parseTitle, parseBoard, null, mail, date, id, parseMessage, null, parseBeId != null ? WordActions.normalize(parseBeId) : null);
    }

    @Override
    public final String parseTitle(String[] fields) {
        return TitleFormatter.format(fields[4]);
    }
}
