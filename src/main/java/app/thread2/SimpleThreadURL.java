/*
 * A plain ThreadURL whose server, or server and board, can be swapped. Each swap first calls
 * requireSameBbs, then builds a new instance that keeps the same thread key rather than altering
 * this one.
 */
package app.thread2;

import app.bbs.url.ShitarabaServer;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class SimpleThreadURL extends ThreadURL {

    public SimpleThreadURL(ShitarabaServer server, String boardAddress, long threadKey) {
        // The null checks run only after the superclass constructor has already received the
        // arguments.
        super(server, boardAddress, threadKey);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(boardAddress, "boardAddress");
    }

    @Override
    public final ThreadURL withServer(ShitarabaServer subDomain) {
        Intrinsics.checkNotNullParameter(subDomain, "server");
        requireSameBbs(subDomain);
        return new SimpleThreadURL(subDomain, boardAddress, threadKey);
    }

    @Override
    public final ThreadURL withServerAndBoard(ShitarabaServer subDomain, String boardAddress) {
        requireSameBbs(subDomain);
        return new SimpleThreadURL(subDomain, boardAddress, threadKey);
    }
}
