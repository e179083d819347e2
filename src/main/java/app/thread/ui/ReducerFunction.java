/*
 * Bundles unrelated two-argument operations behind one Function2, and kind, fixed at construction,
 * picks the body that runs. Kinds 0 to 5 work on thread data: applying NG rules or a filter to
 * PelriNor responses, deriving a scroll StateAction from a scroll value and a filter, and copying
 * a SearchState with a new query regex or scroll action. Most of kinds 6 to 14 take an accumulator
 * and a CoroutineContext element, as in a context fold, and produce strings, merged contexts,
 * counts or a found ThreadContextElement; kind 8 instead compares two string lengths. Each branch
 * casts its arguments to the types it expects, so a wrong pairing fails with ClassCastException,
 * and no state is kept between calls.
 */
package app.thread.ui;

import java.util.List;

import app.binding.flow.RegexCompanion;
import app.binding.flow.RegexFactory;
import app.response.PelriNor;
import filter.FilterRule;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Two-argument function whose behaviour is selected by {@code kind}.
 */
public final class ReducerFunction implements Function2 {
    /**
     * Values 0 to 14 select a case. Any other value reaches the default branch, which returns the
     * first argument unchanged.
     */
    public final int kind;
    
    public ReducerFunction(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // Kinds 0 and 5 run identical code.
            case 0: {
            PelriNor responses = (PelriNor)first;
            List ngs = (List)second;
            Intrinsics.checkNotNullParameter(responses, "responses");
            Intrinsics.checkNotNullParameter(ngs, "ngs");
            return responses.applyNgRules(ngs);
            }
            
            case 1: {
            SearchState result = (SearchState)first;
            String query = (String)second;
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(query, "query");
            RegexCompanion regex;
            // An empty query yields a null regex rather than one built from an empty string.
            if (query.length() == 0) {
                regex = null;
            } else {
                RegexCompanion.Companion.getClass();
                regex = RegexFactory.fromQuery(query);
            }
            return SearchState.copy(result, null, regex, 15);
            }
            
            case 2: {
            StateAction scroll = (StateAction)first;
            FilterRule filter = (FilterRule)second;
            Intrinsics.checkNotNullParameter(scroll, "scroll");
            Intrinsics.checkNotNullParameter(filter, "filter");
            StateAction result = StateAction.Reset;
            // With an active filter, every scroll value gives Load. With an inactive filter, Reset
            // and Save both give Reset, and any other scroll value gives Save. For example, (Load,
            // inactive) returns Save and (Save, active) returns Load.
            if (scroll == result) {
                if (!filter.isActive()) {
                    return result;
                }
            } else {
                StateAction save = StateAction.Save;
                if (scroll == save) {
                    if (!filter.isActive()) {
                        return result;
                    }
                } else if (!filter.isActive()) {
                    return save;
                }
            }
            result = StateAction.Load;
            return result;
            }
            
            case 3: {
            PelriNor responses = (PelriNor)first;
            FilterRule filter = (FilterRule)second;
            Intrinsics.checkNotNullParameter(filter, "filter");
            return responses.filter(filter);
            }
            
            case 4: {
            SearchState result = (SearchState)first;
            StateAction scroll = (StateAction)second;
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(scroll, "scroll");
            return SearchState.copy(result, scroll, null, 23);
            }
            
            case 5: {
            PelriNor responses = (PelriNor)first;
            List ngs = (List)second;
            Intrinsics.checkNotNullParameter(responses, "responses");
            Intrinsics.checkNotNullParameter(ngs, "ngs");
            return responses.applyNgRules(ngs);
            }
            
            case 6: {
            String acc = (String)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(element, "element");
            // Joins element strings with ", ". Starting from an empty accumulator, elements A and
            // then B give "A" and then "A, B".
            return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            
            case 7: {
            // Adds the element to the context, keeping the continuation interceptor last.
            CoroutineContext acc = (CoroutineContext)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            CoroutineContext combined = element;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(combined, "element");
            // Dropping any element with the same key first makes the new element replace the old
            // one instead of sitting beside it. If nothing else remains, the element is returned
            // alone.
            CoroutineContext remaining = acc.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            if (remaining != empty) {
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor)remaining.get(key);
                // If no interceptor is left, the result is (rest, element). If only the
                // interceptor is left, it is (element, interceptor). Otherwise it is ((rest
                // without interceptor, element), interceptor).
                if (interceptor == null) {
                    combined = new kotlin.coroutines.CombinedContext(remaining, element);
                } else {
                    CoroutineContext withoutInterceptor = remaining.minusKey(key);
                    if (withoutInterceptor == empty) {
                        combined = new kotlin.coroutines.CombinedContext(combined, interceptor);
                    } else {
                        combined = new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(withoutInterceptor, element), interceptor);
                    }
                }
            }
            return combined;
            }
            
            case 8: {
            String acc = (String)first;
            // Returns the second string's length minus the first's, so the result is positive when
            // the second is longer. ("ab", "abcd") gives 2, and equal lengths give 0.
            return ((String)second).length() - acc.length();
            }
            
            case 9: {
            Boolean flag = (Boolean)first;
            flag.booleanValue();
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // The element is ignored and the Boolean accumulator comes back unchanged.
            return flag;
            }
            
            case 10:
            // Kinds 10 and 11 both merge the element into the context with plus.
            return ((CoroutineContext)first).plus((CoroutineContext.Element)second);
            
            case 11:
            return ((CoroutineContext)first).plus((CoroutineContext.Element)second);
            
            case 12: {
            int intValue = (Integer)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // Adds one for every element whatever its type, so folding three elements from 0 gives
            // 3.
            return intValue + 1;
            }
            
            case 13: {
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // Only ThreadContextElement values change the accumulator; any other element passes it
            // through.
            if (element instanceof ThreadContextElement) {
                Integer boxed;
                if (first instanceof Integer) {
                    boxed = (Integer)first;
                } else {
                    boxed = null;
                }
                int intValue;
                // A non-Integer accumulator, such as an element stored earlier, counts as 1.
                // Tracing from 0 over T1, X, T2: T1 replaces the 0, X leaves T1 in place, and T2
                // turns it into 2.
                if (boxed != null) {
                    intValue = boxed;
                } else {
                    intValue = 1;
                }
                if (intValue == 0) {
                    first = element;
                } else {
                    first = intValue + 1;
                }
            }
            return first;
            }
            
            case 14: {
            ThreadContextElement counter = (ThreadContextElement)first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // Keeps the first ThreadContextElement seen. Once the accumulator is non-null, later
            // elements are ignored, and non-matching elements leave a null accumulator null.
            if (counter == null) {
                if (element instanceof ThreadContextElement) {
                    counter = (ThreadContextElement)element;
                } else {
                    counter = null;
                }
            }
            return counter;
            }
            
            default: {
            Object marker = first;
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            // Returns the first argument and ignores the element.
            return marker;
            }
        }
    }
}
