/*
 * Maps each BBS constant's ordinal to a switch case number so a switch over BBS can index this
 * array; only Shitraba gets 1, and every other entry keeps the int default 0.
 */
package app.dranetra;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public abstract class BbsSwitchMap {
    public static final int[] $SwitchMap$jp$quavomex$shitaraba$domain$model$board$BBS;

    static {
        int[] map = new int[BBS.values().length];
        // The ordinal lookup is guarded, so if the constant is missing its slot just stays 0.
        try {
            map[BBS.Shitraba.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave unmapped
        }
        $SwitchMap$jp$quavomex$shitaraba$domain$model$board$BBS = map;
    }
}
