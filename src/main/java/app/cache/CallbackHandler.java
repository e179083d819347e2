/*
 * One Function1 whose kind picks the action. Kind 0 takes an IOException and marks the owning
 * DiskLruCache failed. Kind 1 passes a non-null throwable, wrapped in a0.K_2, to the owner's h.s
 * and then closes the value held in its j. Any other kind cancels the owner Future.
 */
package app.cache;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;

public final class CallbackHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public CallbackHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                DiskLruCache diskLruCache = (DiskLruCache) this.owner;
                byte[] bArr = G6.b_2.a;
                // Only the flag is set; the exception is dropped after its null check.
                diskLruCache.failed = true;
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                a0.J_2 dataStoreOwner = (a0.J_2) this.owner;
                if (th != null) {
                    dataStoreOwner.h.s(new a0.K_2(th));
                }
                // Closes the lazily created instance only if it was ever created.
                if (dataStoreOwner.j.m != N5.t_2.a) {
                    ((c0.i) dataStoreOwner.j.getValue()).close();
                }
                return Unit.INSTANCE;
            // cancel(false) does not interrupt a task that is already running.
            default:
                ((java.util.concurrent.Future) this.owner).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
