package app.board.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import app.lifecycle.StoreHolder;
import app.lifecycle.StoreState;
import app.lifecycle.extras.Empty;

/**
 * Zero-argument accessor over a Lazy holding a StoreState. The Lazy is read only inside invoke,
 * never in the constructor.
 */
public final class ValueAccessor extends Lambda implements Function0 {

    public final int mode;
    /**
     * Holds the Lazy passed to the constructor, whatever the name says; every branch casts it back
     * to Lazy.
     */
    public final Object stateFlow;

    public ValueAccessor(Lazy lazy, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.mode = i;
        this.stateFlow = lazy;
    }

    @Override
    public final Object invoke() {
        // Even modes from 0 to 28 return getState(). Odd modes, and any mode above 28, return the
        // holder's data. Modes pair up: 2n reads state, 2n+1 reads data, so mode 4 reads state and
        // mode 5 reads data.
        switch (this.mode) {
            case 0:
                // No type check comes first: a null value throws here, unlike the odd modes.
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 1:
                StoreState value = (StoreState) ((Lazy) stateFlow).getValue();
                // A value that is not a StoreHolder, including null, fails instanceof and yields
                // Empty.INSTANCE rather than null.
                StoreHolder holder = (StoreHolder) (value instanceof StoreHolder ? value : null);
                return holder != null ? holder.getData() : Empty.INSTANCE;
            case 2:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 3:
                StoreState value2 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder2 = (StoreHolder) (value2 instanceof StoreHolder ? value2 : null);
                return holder2 != null ? holder2.getData() : Empty.INSTANCE;
            case 4:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 5:
                StoreState value3 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder3 = (StoreHolder) (value3 instanceof StoreHolder ? value3 : null);
                return holder3 != null ? holder3.getData() : Empty.INSTANCE;
            case 6:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 7:
                StoreState value4 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder4 = (StoreHolder) (value4 instanceof StoreHolder ? value4 : null);
                return holder4 != null ? holder4.getData() : Empty.INSTANCE;
            case 8:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 9:
                StoreState value5 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder5 = (StoreHolder) (value5 instanceof StoreHolder ? value5 : null);
                return holder5 != null ? holder5.getData() : Empty.INSTANCE;
            case 10:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 11:
                StoreState value6 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder6 = (StoreHolder) (value6 instanceof StoreHolder ? value6 : null);
                return holder6 != null ? holder6.getData() : Empty.INSTANCE;
            case 12:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 13:
                StoreState value7 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder7 = (StoreHolder) (value7 instanceof StoreHolder ? value7 : null);
                return holder7 != null ? holder7.getData() : Empty.INSTANCE;
            case 14:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 15:
                StoreState value8 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder8 = (StoreHolder) (value8 instanceof StoreHolder ? value8 : null);
                return holder8 != null ? holder8.getData() : Empty.INSTANCE;
            case 16:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 17:
                StoreState value9 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder9 = (StoreHolder) (value9 instanceof StoreHolder ? value9 : null);
                return holder9 != null ? holder9.getData() : Empty.INSTANCE;
            case 18:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 19:
                StoreState value10 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder10 = (StoreHolder) (value10 instanceof StoreHolder ? value10 : null);
                return holder10 != null ? holder10.getData() : Empty.INSTANCE;
            case 20:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 21:
                StoreState value11 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder11 = (StoreHolder) (value11 instanceof StoreHolder ? value11 : null);
                return holder11 != null ? holder11.getData() : Empty.INSTANCE;
            case 22:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 23:
                StoreState value12 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder12 = (StoreHolder) (value12 instanceof StoreHolder ? value12 : null);
                return holder12 != null ? holder12.getData() : Empty.INSTANCE;
            case 24:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 25:
                StoreState value13 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder13 = (StoreHolder) (value13 instanceof StoreHolder ? value13 : null);
                return holder13 != null ? holder13.getData() : Empty.INSTANCE;
            case 26:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            case 27:
                StoreState value14 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder14 = (StoreHolder) (value14 instanceof StoreHolder ? value14 : null);
                return holder14 != null ? holder14.getData() : Empty.INSTANCE;
            case 28:
                return ((StoreState) ((Lazy) stateFlow).getValue()).getState();
            // Negative modes also land here and take the data path.
            default:
                StoreState value15 = (StoreState) ((Lazy) stateFlow).getValue();
                StoreHolder holder15 = (StoreHolder) (value15 instanceof StoreHolder ? value15 : null);
                return holder15 != null ? holder15.getData() : Empty.INSTANCE;
        }
    }
}
