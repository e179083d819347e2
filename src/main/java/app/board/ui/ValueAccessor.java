/*
 * Supplies either a ViewModelStore or CreationExtras from an owner held behind a Lazy. Even modes
 * up to 28 return the owner's ViewModelStore. Odd modes and any other value return its default
 * CreationExtras, or the empty extras. Each call forces the Lazy, so the owner is resolved on
 * first use and not at construction.
 */
package app.board.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ValueAccessor extends Lambda implements Function0 {

    public final int mode;
    /**
     * Always the Lazy passed to the constructor. Each branch casts it back and casts its value to
     * ViewModelStoreOwner, so a value of another type fails only when invoke runs.
     */
    public final Object stateFlow;

    /**
     * No work is done here, and the owner is not touched until invoke.
     */
    public ValueAccessor(Lazy lazy, int i) {
        super(0);
        this.mode = i;
        this.stateFlow = lazy;
    }

    @Override
    public final Object invoke() {
        // Case bodies alternate between two forms, so for 0 through 28 the parity of mode alone
        // picks the result. For example, mode 6 returns the store and mode 7 the extras.
        switch (this.mode) {
            case 0:
                // Calls getViewModelStore on the owner on every invoke. Nothing is cached in this
                // object.
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory yields no
                // extras source, so the next line falls back to CreationExtras.Empty.
                HasDefaultViewModelProviderFactory holder = (HasDefaultViewModelProviderFactory) (value instanceof HasDefaultViewModelProviderFactory ? value : null);
                // CreationExtras.Empty.INSTANCE is returned instead of null when the owner has no
                // default factory.
                return holder != null ? holder.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder2 = (HasDefaultViewModelProviderFactory) (value2 instanceof HasDefaultViewModelProviderFactory ? value2 : null);
                return holder2 != null ? holder2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                // Mode 4 repeats mode 0 and returns the store from the forced owner.
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner value3 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                // Mode 5 repeats mode 1: it returns extras when the owner offers a default
                // factory, and the empty extras otherwise.
                HasDefaultViewModelProviderFactory holder3 = (HasDefaultViewModelProviderFactory) (value3 instanceof HasDefaultViewModelProviderFactory ? value3 : null);
                return holder3 != null ? holder3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 7:
                ViewModelStoreOwner value4 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder4 = (HasDefaultViewModelProviderFactory) (value4 instanceof HasDefaultViewModelProviderFactory ? value4 : null);
                return holder4 != null ? holder4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 9:
                ViewModelStoreOwner value5 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder5 = (HasDefaultViewModelProviderFactory) (value5 instanceof HasDefaultViewModelProviderFactory ? value5 : null);
                return holder5 != null ? holder5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 10:
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner value6 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder6 = (HasDefaultViewModelProviderFactory) (value6 instanceof HasDefaultViewModelProviderFactory ? value6 : null);
                return holder6 != null ? holder6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                // Mode 12 returns the store. If several instances share one Lazy, they reach the
                // same owner, because a Lazy keeps its value once computed.
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 13:
                ViewModelStoreOwner value7 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder7 = (HasDefaultViewModelProviderFactory) (value7 instanceof HasDefaultViewModelProviderFactory ? value7 : null);
                // Mode 13 returns extras, with the same fallback as mode 1.
                return holder7 != null ? holder7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 14:
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 15:
                ViewModelStoreOwner value8 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder8 = (HasDefaultViewModelProviderFactory) (value8 instanceof HasDefaultViewModelProviderFactory ? value8 : null);
                // Mode 15 returns extras or the empty instance, using the same instanceof test.
                return holder8 != null ? holder8.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 16:
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 17:
                ViewModelStoreOwner value9 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder9 = (HasDefaultViewModelProviderFactory) (value9 instanceof HasDefaultViewModelProviderFactory ? value9 : null);
                return holder9 != null ? holder9.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 18:
                // Mode 18 returns the store, which belongs to the owner and not to this object.
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 19:
                ViewModelStoreOwner value10 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder10 = (HasDefaultViewModelProviderFactory) (value10 instanceof HasDefaultViewModelProviderFactory ? value10 : null);
                // Mode 19 likewise returns extras or the empty instance.
                return holder10 != null ? holder10.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 20:
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 21:
                ViewModelStoreOwner value11 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder11 = (HasDefaultViewModelProviderFactory) (value11 instanceof HasDefaultViewModelProviderFactory ? value11 : null);
                // Mode 21 returns extras. A null owner from the Lazy fails the instanceof test and
                // yields the empty extras here, while the even modes throw on the
                // getViewModelStore call.
                return holder11 != null ? holder11.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 22:
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 23:
                ViewModelStoreOwner value12 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder12 = (HasDefaultViewModelProviderFactory) (value12 instanceof HasDefaultViewModelProviderFactory ? value12 : null);
                return holder12 != null ? holder12.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 24:
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 25:
                ViewModelStoreOwner value13 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder13 = (HasDefaultViewModelProviderFactory) (value13 instanceof HasDefaultViewModelProviderFactory ? value13 : null);
                return holder13 != null ? holder13.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 26:
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            case 27:
                ViewModelStoreOwner value14 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder14 = (HasDefaultViewModelProviderFactory) (value14 instanceof HasDefaultViewModelProviderFactory ? value14 : null);
                return holder14 != null ? holder14.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 28:
                // Mode 28 is the last explicit store case. Even values from 30 up are not listed
                // and fall to the default.
                return ((ViewModelStoreOwner) ((Lazy) stateFlow).getValue()).getViewModelStore();
            default:
                // The default covers mode 29 and every unlisted value, including negatives and
                // even values past 28. It returns extras and never the store.
                ViewModelStoreOwner value15 = (ViewModelStoreOwner) ((Lazy) stateFlow).getValue();
                HasDefaultViewModelProviderFactory holder15 = (HasDefaultViewModelProviderFactory) (value15 instanceof HasDefaultViewModelProviderFactory ? value15 : null);
                return holder15 != null ? holder15.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
