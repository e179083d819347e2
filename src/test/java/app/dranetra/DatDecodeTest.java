/*
 * Decodes dat text through the 5ch board's decoder, and through TailNameResponseParser directly.
 * Responses are numbered from 1 in line order, and name and mail come from the first two fields. A
 * line whose every field is deleted still yields a response, marked Deleted.
 */
package app.dranetra;

import static org.junit.Assert.assertEquals;

import app.response.Response;
import app.response.ResponseState;
import app.response.Responses;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

import jp.quavomex.shitaraba.domain.model.board.BBS;

import org.junit.Test;

/** A 5ch dat as the thread screen reads it: one response a line, fields split at "<>", in ms932. */
public class DatDecodeTest {

    @Test
    public void datLinesGiveNumberedResponses() {
        // The third line fills every field with deleted, which gives its response the Deleted
        // status.
        String dat = "Anonymous<>sage<>2024/01/01(Mon) 00:00:00.00 ID:abcd1234<> First post <>Thread title\n"
                + "Poster<><>2024/01/01(Mon) 00:00:01.00 ID:efgh5678<> Second post <>\n"
                + "deleted<>deleted<>deleted<>deleted<>\n";
        Responses responses = BBS.Net5ch.decoder()
                .decode(new ByteArrayInputStream(dat.getBytes(Charset.forName("ms932"))), 0);

        assertEquals(3, responses.responses.size());
        Response first = responses.responses.get(0);
        assertEquals(1, first.number);
        assertEquals("Anonymous", first.name);
        assertEquals("sage", first.email);
        Response second = responses.responses.get(1);
        assertEquals(2, second.number);
        assertEquals("Poster", second.name);
        assertEquals(ResponseState.Deleted, responses.responses.get(2).status);
    }

    @Test
    public void anEscapedNameIsDecodedOnce() {
        // The name holds an entity escaped twice; one decoding pass leaves &lt; as text.
        String dat = "Tom&amp;lt;3<><>2024/01/01(Mon) 00:00:00.00 ID:abcd1234<> First post <>Thread title\n";
        Responses responses = BBS.Net5ch.decoder()
                .decode(new ByteArrayInputStream(dat.getBytes(Charset.forName("ms932"))), 0);

        assertEquals("Tom&lt;3", responses.responses.get(0).name);
    }

    @Test
    public void theTailNameParserPutsTheMailInItsField() {
        // The line is split at the separator by hand into five fields, and the mail is the second
        // field.
        Response response = new TailNameResponseParser().parse(1, "Anonymous<>sage<>2024/01/01(Mon) 00:00:00.00 ID:abcd1234<> First post <>Thread title".split("<>"));

        assertEquals("sage", response.email);
    }
}
