package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlin.Pair;

import org.junit.Test;

/** The board links of a BBS menu page: absolute ones as written, relative ones against the menu's URL. */
public class BbsMenuParserTest {

    @Test
    public void menuLinksGiveBoardUrlAndName() {
        BbsMenuParser parser = new BbsMenuParser("https://menu.5ch.net/bbsmenu.html");
        assertEquals(new Pair<>("https://agree.5ch.net/news/", "ニュース速報"),
                parser.parseLink("<a href=https://agree.5ch.net/news/>ニュース速報</a><br>"));
        assertEquals(new Pair<>("https://menu.5ch.net/test/", "テスト"), parser.parseLink("<a href=\"/test/\">テスト</a>"));
        assertEquals(new Pair<>("https://pc.5ch.net/tech/", "技術"), parser.parseLink("<a href=//pc.5ch.net/tech/ target=_blank>技術</a>"));
        assertNull(parser.parseLink("<B>ニュース</B><BR>"));
    }
}
