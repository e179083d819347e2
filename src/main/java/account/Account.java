package account;

import java.io.File;

/**
 * The account's store of qualator (level) caches: one file per thread under the "dat" directory
 * of filesDir, which is also the directory ThreadFileStore reads.
 */
public final class Account {
    public final File accountId;

    public Account(File accountId) {
        this.accountId = accountId;
    }
}
