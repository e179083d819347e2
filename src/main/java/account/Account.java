package account;

import java.io.File;
import java.util.regex.Pattern;

/**
 * The account's store of qualator (level) caches: one file per thread under the "dat" directory
 * of filesDir, which is also the directory ThreadFileStore reads.
 */
public final class Account {
    public final File accountId;

    /** The VIPQ2_EXTDAT line that the server puts in a thread's first response (Message.vipq2ExtDatRegex); groups 3 and 4 are the level and sub-level. */
    public static final Pattern pattern = app.response.Message.Companion.getVipq2ExtDatRegex().toPattern();

    public Account(File accountId) {
        this.accountId = accountId;
    }
}
