// Stand-in: androidx.work.Logger, under the name this app's code calls it by: e() is get(), a(tag, message)
// is debug(tag, message).
package c1;

import androidx.work.Logger;

public final class x_2 {
    private final Logger logger;

    private x_2(Logger logger) {
        this.logger = logger;
    }

    public static x_2 e() {
        return new x_2(Logger.get());
    }

    public void a(String tag, String message) {
        logger.debug(tag, message);
    }
}
