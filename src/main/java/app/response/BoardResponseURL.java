/*
 * Builds the read URL and the thread URL for one response, with the int mode choosing the form of
 * each. The first constructor takes the server as given and fixes mode 1. The second derives the
 * server from the mode: JBBS for 2 and MACHI for any other value. getReadUrl and toThreadURL
 * switch on the same mode, so each mode gives a matching read path and thread URL type.
 */
package app.response;

import app.bbs.url.ShitarabaServer;
import app.thread2.SimpleThreadURL;
import app.thread2.ThreadURLVariant;

import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class BoardResponseURL extends ResponseURL {
    /**
     * Only 0 and 1 have their own branches below; every other value, 2 included, takes the default
     * branches.
     */
    public final int mode;

    public BoardResponseURL(ShitarabaServer server, String boardAddress, long threadId, int responseNumber) {
        super(server, boardAddress, threadId, responseNumber);
        this.mode = 1;
    }

    /**
     * Takes the same data in another order; for example, mode 1 gives the MACHI server with the
     * /test/read.cgi/ path, and mode 2 gives the JBBS server with /bbs/read.cgi/.
     */
    public BoardResponseURL(int responseNumber, int mode, long threadId, String boardAddress) {
        super((mode == 2 ? ShitarabaServer.JBBS : ShitarabaServer.MACHI), boardAddress, threadId, responseNumber);
        this.mode = mode;
    }

    @Override
    public String getReadUrl() {
        switch(this.mode) {
            case 0: {
                String threadIdString = String.valueOf(this.threadKey);
                String numberString = String.valueOf(this.responseNumber);
                return new StringBuilder("https://").append(this.server).append("/bbs/read.cgi/").append(this.boardAddress).append("/").append(threadIdString).append("/").append(numberString).toString();
            }
            case 1: {
                String threadIdString1 = String.valueOf(this.threadKey);
                String numberString1 = String.valueOf(this.responseNumber);
                return new StringBuilder("https://").append(this.server).append("/test/read.cgi/").append(this.boardAddress).append("/").append(threadIdString1).append("/").append(numberString1).toString();
            }
            default: {
                String threadIdString2 = String.valueOf(this.threadKey);
                String numberString2 = String.valueOf(this.responseNumber);
                return new StringBuilder("https://").append(this.server).append("/bbs/read.cgi/").append(this.boardAddress).append("/").append(threadIdString2).append("/").append(numberString2).toString();
            }
        }
    }

    @Override
    public ThreadURL toThreadURL() {
        // Modes 0 and 1 pass the mode on in a ThreadURLVariant; other modes drop it and yield a
        // SimpleThreadURL.
        switch(this.mode) {
            case 0: {
                return new ThreadURLVariant(this.server, this.boardAddress, this.threadKey, 0);
            }
            case 1: {
                return new ThreadURLVariant(this.server, this.boardAddress, this.threadKey, 1);
            }
            default: {
                return new SimpleThreadURL(this.server, this.boardAddress, this.threadKey);
            }
        }
    }
}
