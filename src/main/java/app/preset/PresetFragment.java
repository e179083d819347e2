/*
 * Shows and edits the presets of one board and preset type as a list whose rows can be dragged and
 * swiped. The board and type are read from the fragment arguments through PresetArgumentProvider,
 * which also builds the factory for the PresetViewModel. F() creates the adapter. S() wires the
 * RecyclerView, divider and touch helper to it, then collects the view model's state into a
 * DispatchingUiCallback. The menu item opens a CredentialDialogFragment for the same board and
 * type. S() depends on F() having run, since it throws while presetAdapter is unset.
 */
package app.preset;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.AppUtilKt;
import app.menu.DispatchingUiCallback;
import app.thread3.FragmentSupplier;
import app.thread3.StateSelector;

import java.util.ArrayList;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class PresetFragment extends m0.z_2 {

    public RecyclerView recyclerView;
    public View emptyView;
    /**
     * Created in F() and read by PresetSwipeCallback when rows are moved or removed.
     */
    public PresetAdapter presetAdapter;
    /**
     * Wraps PresetArgumentProvider index 0; getValue() yields the board read from the arguments.
     */
    public final N5.k_2 bbs;
    public final N5.k_2 presetType;
    /**
     * Built from the PresetViewModel class, two StateSelector providers over the same storeLazy,
     * and the factory provider with index 2.
     */
    public final A4.b_2 viewModel;
    public static final PresetFragmentCompanion Companion = new PresetFragmentCompanion();

    public PresetFragment() {
        PresetArgumentProvider bbsProvider = new PresetArgumentProvider(this, 0);
        this.bbs = new N5.k_2(bbsProvider);

        PresetArgumentProvider presetTypeProvider = new PresetArgumentProvider(this, 1);
        this.presetType = new N5.k_2(presetTypeProvider);

        PresetArgumentProvider viewModelFactoryProvider = new PresetArgumentProvider(this, 2);

        FragmentSupplier presetTypeFactory = new FragmentSupplier(19, this);
        FragmentSupplier viewModelProducer = new FragmentSupplier(20, presetTypeFactory);
        N5.e_2 storeLazy = N5.a_2.c(N5.f_2.NONE, viewModelProducer);
        b6.d_2 presetViewModelClass = b6.p_2.a(PresetViewModel.class);
        StateSelector viewModelOwnerProvider = new StateSelector(storeLazy, 20);
        StateSelector viewModelStoreProvider = new StateSelector(storeLazy, 21);

        this.viewModel = new A4.b_2(
                presetViewModelClass,
                viewModelOwnerProvider,
                viewModelFactoryProvider,
                viewModelStoreProvider);
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        // The adapter is created here because S() reads it.
        presetAdapter = new PresetAdapter(Y());
        // Enable the options menu and refresh it when the fragment is already shown
        setHasOptionsMenu(true);
    }

    @Override
    public final void G(Menu menu, MenuInflater inflater) {
        b6.i.e(menu, "menu");
        b6.i.e(inflater, "inflater");
        inflater.inflate(2131623945, menu);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        b6.i.e(inflater, "inflater");
        return inflater.inflate(2131558516, container, false);
    }

    @Override
    public final boolean M(MenuItem item) {
        b6.i.e(item, "item");
        // Only this menu id is handled; any other item returns false.
        if (item.getItemId() == 2131361991) {
            CredentialDialogFragment.Companion companion = CredentialDialogFragment.Companion;

            BBS bbs = (BBS) this.bbs.getValue();
            PresetType presetType = (PresetType) this.presetType.getValue();
            companion.getClass();
            b6.i.e(bbs, "bbs");
            b6.i.e(presetType, "type");

            // The dialog arguments use the same "bbs" and "type" enum-name format as this
            // fragment's own, and this fragment becomes the dialog's target.
            CredentialDialogFragment dialog = new CredentialDialogFragment();
            Bundle args = new Bundle();
            args.putString("bbs", bbs.name());
            args.putString("type", presetType.name());
            dialog.setArguments(args);
            dialog.setTargetFragment(this, 0);

            dialog.show(p(), null);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        b6.i.e(view, "view");

        this.emptyView = view.findViewById(2131362179);

        RecyclerView recyclerView = view.findViewById(2131362492);
        PresetAdapter adapter = this.presetAdapter;
        // presetAdapter is set in F(); if it is still null here, the method throws instead of
        // continuing.
        if (adapter == null) {
            b6.i.i("presetAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);

        recyclerView.setHasFixedSize(true);
        Y();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        I0.u_2 divider = new I0.u_2(Y(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(divider);
        this.recyclerView = recyclerView;
        PresetSwipeCallback callback = new PresetSwipeCallback(this);
        I0.F_2 touchHelper = new I0.F_2(callback);

        PresetAdapter currentAdapter = this.presetAdapter;
        if (currentAdapter == null) {
            b6.i.i("presetAdapter");
            throw null;
        }
        // The adapter needs the helper so that each row's DragStartTouchListener can start a drag.
        currentAdapter.itemTouchHelper = touchHelper;

        RecyclerView targetRecycler = this.recyclerView;
        if (targetRecycler == null) {
            b6.i.i("recyclerView");
            throw null;
        }

        // Attach the touch helper to the list, detaching it from a previous one first. It
        // registers as decoration, item touch listener and child-attach listener, and takes its
        // thresholds and touch slop from the new list's resources and context.
        touchHelper.attachToRecyclerView(targetRecycler);

        // State values from the view model go to a DispatchingUiCallback with tag 26 bound to this
        // fragment, using u() as the lifecycle argument.
        AppUtilKt.collectWithLifecycle(((PresetViewModel) this.viewModel.getValue()).state, u(), new DispatchingUiCallback(26, this));
    }
}
