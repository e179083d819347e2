/*
 * Extends BoardURL with per-kind endpoint overrides. kind 0 is an afternoontea.st board, 1 a
 * machi.to board, and 2 a generic host using /test/ and head.txt paths. Each getter switches on
 * kind and falls back to the BoardURL result for unlisted cases. toThreadURL also switches, so
 * threads created from a board carry a matching ThreadURLVariant flag.
 */
package app.bbs.url;

import app.thread2.ThreadURLVariant;
import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

// Board URL whose endpoints depend on kind: 0 is an afternoontea.st board, 1 is used for machi.to boards.
public final class TypedBoardUrl extends BoardURL {

    /**
     * Kinds 0, 1 and 2 have overrides. Any other value uses BoardURL for everything except
     * getKakoUrl, which still builds the /kako/ form.
     */
    public final int kind;

    public TypedBoardUrl(ShitarabaServer server, String boardAddress, int kind) {
        super(server, boardAddress);
        this.kind = kind;
        // The null checks run after super(...) and only for kinds 1 and 2, so kind 0 skips them.
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(server, "server");
                Intrinsics.checkNotNullParameter(boardAddress, "boardAddress");
                break;

            case 2:
                Intrinsics.checkNotNullParameter(server, "server");
                Intrinsics.checkNotNullParameter(boardAddress, "boardAddress");


        }
    }

    @Override
    public String getBoardUrl() {
        switch (kind) {
            case 0:
                return toString();

            case 2:
                // Kind 2 concatenates server directly, so these URLs depend on ShitarabaServer's
                // string form being the host name.
                return "https://" + server + "/" + boardAddress + "/";

            default:
                return super.getBoardUrl();
        }
    }

    @Override
    public String getCgiUrl() {
        switch (kind) {
            case 1:
                // Machi boards post to /bbs/write.cgi, while kind 2 uses the /test/bbs.cgi path.
                return "https://" + server + "/bbs/write.cgi?guid=ON";

            case 2:
                return "https://" + server + "/test/bbs.cgi?guid=ON";

            default:
                return super.getCgiUrl();
        }
    }

    @Override
    public String getHeadUrl() {
        switch (kind) {
            case 2:
                return "https://" + server + "/" + boardAddress + "/head.txt";

            default:
                return super.getHeadUrl();
        }
    }

    @Override
    public final String getKakoUrl() {
        switch (kind) {
            case 0:
                // Kind 0 has no kako directory. Its archive is a query sorted by archive time and
                // filtered by board_id.
                return "https://" + server + "/archive?sort=archived_at_desc&board_id=" + boardAddress;

            case 1:
                // Machi past logs are a single log.html page per board.
                return "https://" + server + "/" + boardAddress + "/log.html";

            default:
                return "https://" + server + "/" + boardAddress + "/kako/";
        }
    }

    @Override
    public String getServerUrl() {
        switch (kind) {
            case 2:
                return "https://" + server;

            default:
                return super.getServerUrl();
        }
    }

    @Override
    public String getSettingUrl() {
        switch (kind) {
            case 2:
                return "https://" + server + "/" + boardAddress + "/SETTING.TXT";

            default:
                return super.getSettingUrl();
        }
    }

    @Override
    public String getSubjectUrl() {
        switch (kind) {
            case 0:
                // Kind 0 always reads from afternoontea.st, whatever server was passed in.
                return "https://afternoontea.st/" + boardAddress + "/subject.txt";

            case 2:
                return "https://" + server + "/" + boardAddress + "/subject.txt";

            default:
                return super.getSubjectUrl();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "https://afternoontea.st/" + boardAddress + "/";

            default:
                return super.toString();
        }
    }

    @Override
    public ThreadURL toThreadURL(long threadNumber) {
        switch (kind) {
            // Kind 1 yields variant flag 0, the same one MachiUrlParser uses. Kind 2 yields flag
            // 1. Kind 0 falls back to BoardURL.
            case 1: {
                String boardAddress = this.boardAddress;
                ShitarabaServer server = this.server;
                return new ThreadURLVariant(server, boardAddress, threadNumber, 0);
            }

            case 2: {
                String boardAddress = this.boardAddress;
                ShitarabaServer server = this.server;
                return new ThreadURLVariant(server, boardAddress, threadNumber, 1);
            }
            default:
                return super.toThreadURL(threadNumber);
        }
    }
}
