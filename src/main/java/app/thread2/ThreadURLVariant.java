/*
 * A ThreadURL whose kind flag survives server and board changes. Kind 0 stays 0, and any other
 * value becomes 1. Each change calls requireSameBbs and returns a new instance with the same
 * thread key.
 */
package app.thread2;

import app.bbs.url.ShitarabaServer;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class ThreadURLVariant extends ThreadURL {
    public final int kind;

    public ThreadURLVariant(ShitarabaServer server, String boardAddress, long threadKey, int kind) {
        // The null checks run only after the superclass constructor has already received server
        // and boardAddress.
        super(server, boardAddress, threadKey);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(boardAddress, "boardAddress");
    }

    @Override
    public final ThreadURL withServer(ShitarabaServer server) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(server, "server");
                requireSameBbs(server);
                return new ThreadURLVariant(server, boardAddress, threadKey, 0);
            // Example: kind 2 or 7 yields a copy with kind 1.
            default:
                Intrinsics.checkNotNullParameter(server, "server");
                requireSameBbs(server);
                return new ThreadURLVariant(server, boardAddress, threadKey, 1);
        }
    }

    @Override
    public final ThreadURL withServerAndBoard(ShitarabaServer subDomain, String boardAddress) {
        switch (this.kind) {
            case 0:
                requireSameBbs(subDomain);
                return new ThreadURLVariant(subDomain, boardAddress, threadKey, 0);
            default:
                requireSameBbs(subDomain);
                return new ThreadURLVariant(subDomain, boardAddress, threadKey, 1);
        }
    }
}
