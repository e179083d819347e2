package threads;

import app.bbs.url.ShitarabaServer;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import kotlin.jvm.internal.Intrinsics;

/**
 * The plain thread URL of a board address and thread key on a server, as the read.cgi parsers make it.
 */
public class ThreadUrls {
    public static ThreadURL create(ShitarabaServer server, String boardAddress, long threadKey) {
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(boardAddress, "boardAddress");
        return new ThreadURL(server, boardAddress, threadKey);
    }
}
