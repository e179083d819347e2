/*
 * Builds a ResponseDialogNavAction for a rule target and word, with a flag set from a bit mask.
 */
package app.thread.ui;

import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import kotlin.jvm.internal.Intrinsics;

public final class RuleFactory {
    public static ResponseDialogNavAction create$default(RuleFactory ruleFactory, RuleTarget ruleTarget, String str, String str2, int i) {
        // A clear bit value 16 gives true: mask 0 yields true, and mask 16 yields false.
        boolean z = (i & 16) == 0;
        ruleFactory.getClass();
        Intrinsics.checkNotNullParameter(ruleTarget, "target");
        Intrinsics.checkNotNullParameter(str2, "word");
        return new ResponseDialogNavAction(ruleTarget, str, str2, z);
    }
}
