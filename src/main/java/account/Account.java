package account;

import java.io.File;
import java.util.regex.Pattern;

/**
 * The account's store of qualator (level) caches: one file per thread under the "dat" directory
 * of filesDir, which is also the directory ThreadFileStore reads.
 */
public final class Account {
    public final File accountId;

    /** Guess: the !extend command of Message.kt, unanchored, found in a dat line; groups 3 and 4 are the donguri level and sub-level. */
    public static final Pattern pattern = Pattern.compile("!extend:(default|none|checked|on)?:(default|none|checked|feature|verbose|v{3,6})?:1000:512(?::donguri=(\\d+)/([1-4]):?)?");

    public Account(File accountId) {
        this.accountId = accountId;
    }
}
