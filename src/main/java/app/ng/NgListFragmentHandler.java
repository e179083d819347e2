/*
 * Collector for the list screen whose behaviour depends on kind: 0 handles pending events from the
 * view model, and any other value submits a new item list to the fragment's adapter. For an event,
 * it takes the first element, reacts to it on the fragment, then removes it from the view model's
 * state so later events stay pending.
 */
package app.ng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import collections.CollectionUtils;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import kotlin.coroutines.Continuation;
import app.ui.MessageDialogFactory;
import app.ui.MessageDialogFragment;
import app.flow.coroutines.FlowCollector;
import app.flow.coroutines.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.ui.ng.NgListFragment;
import kotlin.NoWhenBranchMatchedException;
import androidx.appcompat.view.ActionMode;
import recycler.ItemAdapterBase;

public final class NgListFragmentHandler implements FlowCollector {
    public final int kind;
    public final NgListFragment fragment;

    public NgListFragmentHandler(NgListFragment handlerInstance, int codeConstant) {
        kind = codeConstant;
        fragment = handlerInstance;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (kind) {
            case 0:
                List listObj = (List) object;
                // Only the first event of each emitted list is handled; an empty list does
                // nothing.
                RuleChangeHandler action = (RuleChangeHandler) CollectionUtils.firstOrNull(listObj);
                if (action != null) {
                    if (action instanceof DeletedEvent) {
                        // Any open action mode is finished before the deleted count is returned to
                        // the caller as a fragment result.
                        ActionMode scrollTick = fragment.cancelable;
                        if (scrollTick != null) {
                            scrollTick.finish();
                        }
                        FragmentKt.setFragmentResult(fragment, "NGListFragmentRequestKey", BundleKt.bundleOf(new Pair("Deleted", new Integer(((DeletedEvent) action).count))));
                    } else if (action instanceof ButtonClickListener) {
                        String str = fragment.getString(2131951789);
                        String message = ((ButtonClickListener) action).text;
                        MessageDialogFragment df = MessageDialogFactory.newInstance(str, message);
                        df.show(fragment.getParentFragmentManager(), "ErrorDialogFragment");
                    } else {
                        // Any other event type throws before the pending list is touched.
                        throw new NoWhenBranchMatchedException();
                    }
                    // Remove the handled event from the pending list
                    NgListViewModel v = (NgListViewModel) fragment.viewModelLazy.getValue();
                    MutableStateFlow stateFlow = v.stateFlow;
                    Object value;
                    ArrayList changeValue;
                    // In this compare-and-set loop, the list is re-read and re-filtered if another
                    // writer changed the state between getValue and compareAndSet. Every element
                    // equal to the handled event is dropped: with two DeletedEvents of count 2 and
                    // another event pending, both deleted events go.
                    do {
                        value = stateFlow.getValue();
                        Iterable elements = (List) value;
                        changeValue = new ArrayList();
                        Iterator iterator = elements.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            RuleChangeHandler listElement = (RuleChangeHandler) element;
                            if (!Intrinsics.areEqual(listElement, action)) {
                                changeValue.add(element);
                            }
                        }
                    } while (!stateFlow.compareAndSet(value, changeValue));
                }
                return Unit.INSTANCE;
            default:
                List newList = (List) object;
                ItemAdapterBase itemAdapterBase = fragment.ngAdapter;
                if (itemAdapterBase != null) {
                    itemAdapterBase.submitList(newList);
                    return Unit.INSTANCE;
                } else {
                    // The adapter must be assigned before this collector receives a list, or this
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("ngAdapter");
                    throw null;
                }
        }
    }
}
