/*
 * Packs eleven two-argument callbacks into one Function2, with kind choosing the branch and owner
 * cast to the type that branch needs. Most branches read a Cloudflare dialog result Bundle: when
 * its boolean is true, the owning screen repeats its request with a true flag, and otherwise it
 * shows a message and in some cases calls e or h0. Other branches pass file errors to a handler,
 * find the next delimiter in a text, fold coroutine context elements while checking where a flow
 * emission came from, and open the NG dialog for an item.
 */
package app.dispatch;

import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.ui.board.ThreadCreationDialogFragment;
import jp.quavomex.ui.board.ThreadListFragment;
import jp.quavomex.ui.boardlist.BoardListUpdateDialogFragment;
import jp.quavomex.ui.nextthreadsearch.NextThreadSearchFragment;
import jp.quavomex.ui.ng.NgListFragment;
import jp.quavomex.ui.responsewriteform.ResponseWriteDialogFragment;
import jp.quavomex.ui.thread.ResponseListFragment;

import app.binding.flow.AppUtilKt;
import app.thread.domain.ItemRef;
import app.navigation2.ActionGlobalNavigationNgDialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class DialogResultHandler implements Function2 {
    /**
     * Values 0 to 9 each have their own branch, and any other value runs the NG-dialog branch.
     */
    public final int kind;
    public final Object owner;

    public DialogResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                ResponseWriteDialogFragment fragment = (ResponseWriteDialogFragment) this.owner;
                Bundle bundle = (Bundle) second;
                // A true result repeats the submit with the flag true, where DialogCloseAction
                // passes false. A false result shows a toast and then calls e on J2.b_2.i for the
                // fragment.
                if (bundle.getBoolean("cloudflare_dialog_result_key")) {
                    fragment.getViewModel().checkNetworkAndSubmit(fragment.requireContext(), true);
                } else {
                    AppUtilKt.showToast(fragment.requireContext());
                    J2.b_2.i(fragment).e();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResponseListFragment fragment = (ResponseListFragment) this.owner;
                Bundle bundle = (Bundle) second;
                // A true result refreshes with its flag set.
                if (bundle.getBoolean("cloudflare_dialog_result_key")) {
                    fragment.refresh(true);
                } else {
                    // Unlike the other Cloudflare branches, this one also sets cloudflareDeclined
                    // on the fragment before the toast.
                    fragment.cloudflareDeclined = true;
                    Toast.makeText(fragment.requireContext(), 2131951713, 0).show();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 onFail = (Function2) this.owner;
                File file = (File) first;
                IOException error = (IOException) second;
                // The handler's answer decides the outcome. TERMINATE aborts with an unchecked
                // rethrow of a Y5.o_2 built from the file, and any other answer returns Unit.
                if (onFail.invoke(file, error) == Y5.n_2.TERMINATE) {
                    throw DialogResultHandler.<RuntimeException>rethrow(new Y5.o_2(file, null, null));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                char[] delimiters = (char[]) this.owner;
                CharSequence text = (CharSequence) first;
                int startIndex = (Integer) second;
                // The value from i6.n_2.R is used as the match index, and a negative one means no
                // match and returns null. A hit always has length 1 because each delimiter is a
                // single char.
                int indexOf = i6.n_2.R(text, delimiters, startIndex, false);
                if (indexOf < 0) {
                    return null;
                }
                return new Pair(Integer.valueOf(indexOf), 1);
            }
            case 4: {
                // Finds the first delimiter at or after the start index and returns its index and length
                List delimitersList = (List) this.owner;
                CharSequence text = (CharSequence) first;
                int currentStartIndex = (Integer) second;
                // A single delimiter takes the direct search. An empty list or several delimiters
                // take the scan below, which finds nothing for an empty list.
                boolean single = delimitersList.size() == 1;
                Pair pair;
                if (single) {
                    int size = delimitersList.size();
                    if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (size != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String delimiter = (String) delimitersList.get(0);
                    // A negative index from Q means no match and gives null.
                    int index = i6.n_2.Q(text, delimiter, currentStartIndex, false, 4);
                    if (index >= 0) {
                        pair = new Pair(Integer.valueOf(index), delimiter);
                    } else {
                        pair = null;
                    }
                } else {
                    Object found;
                    // A negative start is clamped to zero. A start past text.length() gives an
                    // empty range, so the result is null.
                    if (currentStartIndex < 0) {
                        currentStartIndex = 0;
                    }
                    // The range includes text.length() itself, so the scan also tries the position
                    // just past the last character.
                    kotlin.ranges.IntRange indices = new kotlin.ranges.IntRange(currentStartIndex, text.length());
                    // Strings and other CharSequences run the same scan. Only the region-match
                    // helper differs: i6.v_2.B for String and i6.n_2.V otherwise.
                    boolean isString = text instanceof String;
                    int step = indices.getStep();
                    int last = indices.getLast();
                    if (!isString) {
                        boolean hasIndices = (step > 0 && currentStartIndex <= last) || (step < 0 && last <= currentStartIndex);
                        int currentIndex = currentStartIndex;
                        if (hasIndices) {
                            while (true) {
                                // At each position the delimiters are tried in list order and the
                                // first match wins, so list order breaks ties rather than length.
                                // For example, with ["a", "ab"] at a position holding "ab", the
                                // result length is 1.
                                Iterator iterator = delimitersList.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    Object next = iterator.next();
                                    String candidate = (String) next;
                                    if (i6.n_2.V(candidate, 0, text, currentIndex, candidate.length(), false)) {
                                        found = next;
                                        break;
                                    }
                                }
                                String hit = (String) found;
                                if (hit != null) {
                                    pair = new Pair(Integer.valueOf(currentIndex), hit);
                                    break;
                                }
                                // The scan stops after checking last, and an IntRange has step 1,
                                // so the index rises by one each round.
                                if (currentIndex != last) {
                                    currentIndex += step;
                                } else {
                                    pair = null;
                                    break;
                                }
                            }
                        } else {
                            pair = null;
                        }
                    } else {
                        boolean hasIndices2 = (step > 0 && currentStartIndex <= last) || (step < 0 && last <= currentStartIndex);
                        int currentIndex2 = currentStartIndex;
                        if (hasIndices2) {
                            while (true) {
                                Iterator iterator2 = delimitersList.iterator();
                                while (true) {
                                    if (!iterator2.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    Object next2 = iterator2.next();
                                    String candidate2 = (String) next2;
                                    if (i6.v_2.B(0, currentIndex2, candidate2.length(), candidate2, (String) text, false)) {
                                        found = next2;
                                        break;
                                    }
                                }
                                String hit2 = (String) found;
                                if (hit2 != null) {
                                    pair = new Pair(Integer.valueOf(currentIndex2), hit2);
                                    break;
                                }
                                if (currentIndex2 != last) {
                                    currentIndex2 += step;
                                } else {
                                    pair = null;
                                    break;
                                }
                            }
                        } else {
                            pair = null;
                        }
                    }
                }
                // The matched delimiter is reduced to its length. For example, with [",", ";"] in
                // "a;b,c" from 0, position 0 fails, ";" matches at 1, and the result is (1, 1).
                if (pair != null) {
                    return new Pair(pair.getFirst(), Integer.valueOf(((String) pair.getSecond()).length()));
                }
                return null;
            }
            case 5: {
                ThreadCreationDialogFragment fragment = (ThreadCreationDialogFragment) this.owner;
                Bundle bundle2 = (Bundle) second;
                if (bundle2.getBoolean("cloudflare_dialog_result_key")) {
                    // A true result repeats the thread creation request with its flag true,
                    // following the same pattern as kind 0.
                    fragment.getViewModel().request(fragment.requireContext(), true);
                } else {
                    AppUtilKt.showToast(fragment.requireContext());
                    J2.b_2.i(fragment).e();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ThreadListFragment fragment = (ThreadListFragment) this.owner;
                Bundle bundle3 = (Bundle) second;
                if (bundle3.getBoolean("cloudflare_dialog_result_key")) {
                    fragment.getViewModel().refresh(true);
                } else {
                    // A declined result here only shows the toast, with no call to e or h0.
                    Toast.makeText(fragment.requireContext(), 2131951713, 0).show();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                BoardListUpdateDialogFragment fragment = (BoardListUpdateDialogFragment) this.owner;
                Bundle bundle4 = (Bundle) second;
                // A true result reloads the dialog's view model.
                if (bundle4.getBoolean("cloudflare_dialog_result_key")) {
                    fragment.getDialogViewModel().reload();
                } else {
                    AppUtilKt.showToast(fragment.requireContext());
                    // A declined result closes through h0(false, false) instead of the J2.b_2.i
                    // call used by kinds 0 and 5.
                    fragment.h0(false, false);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Counts matching context elements and checks that emissions come from the collecting coroutine
                kotlinx.coroutines.flow.internal.SafeCollector collector = (kotlinx.coroutines.flow.internal.SafeCollector) this.owner;
                // This is the running count of context elements compared so far.
                int accumulator = (Integer) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                kotlin.coroutines.CoroutineContext.Element collectorElement = collector.collectContext.get(key);
                // For the job element, the emitting job is walked up through its parents while it
                // is a ScopeCoroutine. If the walk stops anywhere other than the collecting job, the
                // emission came from another coroutine and is rejected.
                if (key == kotlinx.coroutines.Job.Key) {
                    kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectorElement;
                    kotlinx.coroutines.Job emissionJob = (kotlinx.coroutines.Job) element;
                    while (true) {
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        if (emissionJob == collectJob || !(emissionJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            break;
                        }
                        kotlinx.coroutines.internal.ScopeCoroutine scope = (kotlinx.coroutines.internal.ScopeCoroutine) emissionJob;
                        kotlinx.coroutines.ChildHandle parentHandle = scope.getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // The check passes when the walk ends on the collecting job, or when the
                    // collector has no job and the walk runs off the top. Any other end point
                    // throws.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A job adds to the count only when the collector has one of its own.
                    if (collectJob != null) {
                        accumulator++;
                    }
                } else if (element != collectorElement) {
                    // A differing element sets the count to Integer.MIN_VALUE, so any later
                    // increments keep it negative.
                    accumulator = Integer.MIN_VALUE;
                } else {
                    // An element identical to the collector's own adds one.
                    accumulator++;
                }
                return accumulator;
            }
            case 9: {
                NextThreadSearchFragment fragment = (NextThreadSearchFragment) this.owner;
                Bundle bundle5 = (Bundle) second;
                if (bundle5.getBoolean("cloudflare_dialog_result_key")) {
                    // A true result reruns the search with its flag set, while false only shows
                    // the toast.
                    fragment.getViewModel().search(true);
                } else {
                    Toast.makeText(fragment.requireContext(), 2131951713, 0).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                NgListFragment fragment = (NgListFragment) this.owner;
                ItemRef itemRef = (ItemRef) first;
                RuleTarget matchTarget = (RuleTarget) second;
                // Opens the NG dialog with the match target and the item's id, passing null, an
                // empty string and false for the remaining constructor arguments.
                long itemId = itemRef.id;
                AppUtilKt.navigateFragment(fragment, new ActionGlobalNavigationNgDialog(matchTarget, itemId, null, "", false));
                return Unit.INSTANCE;
            }
        }
    }

    /** Throws a checked exception from invoke, as the Kotlin lambda did. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
