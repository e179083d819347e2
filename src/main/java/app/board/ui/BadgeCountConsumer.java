package app.board.ui;

import app.badge.BadgeDrawable;
import kotlin.coroutines.Continuation;
import app.flow.coroutines.FlowCollector;
import kotlin.Unit;

/**
 * Pushes each collected count into one badge. Both modes run the same code.
 */
public final class BadgeCountConsumer implements FlowCollector {

    public final int mode;
    public final BadgeDrawable badge;

    public BadgeCountConsumer(BadgeDrawable badgeDrawable, int i) {
        this.mode = i;
        this.badge = badgeDrawable;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // A count above zero shows the badge with that number. Zero or a negative count
                // hides it, but the number is still stored. The flag goes both to setVisible and
                // to state.visible.
                int intValue = ((Number) obj).intValue();
                boolean z = intValue > 0;
                BadgeDrawable badgeDrawable = this.badge;
                badgeDrawable.setVisible(z, false);
                badgeDrawable.state.visible = z;
                badgeDrawable.setNumber(intValue);
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj).intValue();
                boolean z2 = intValue2 > 0;
                BadgeDrawable badgeDrawable2 = this.badge;
                badgeDrawable2.setVisible(z2, false);
                badgeDrawable2.state.visible = z2;
                badgeDrawable2.setNumber(intValue2);
                return Unit.INSTANCE;
        }
    }
}
