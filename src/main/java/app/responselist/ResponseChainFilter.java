/*
 * Builds the popup list for one response number from a PelriNor collection. When the view model's
 * popup scope is ThreadFormState.ALL, it merges the subtree of every descendant id that PelriNor
 * returns. Any other scope gives the target, the responses it references, and its direct children.
 * Each result wraps a new TreeMap but reuses the input's links, tags, ancestors and descendants
 * maps.
 */
package app.responselist;

import app.response.Response;
import app.response.ResponseNumberArray;
import app.response.ResponseNumberSet;
import app.response.ThreadResponse;
import app.response.PelriNor;
import app.thread.ui.ThreadFormState;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import kotlin.jvm.functions.Function1;

public final class ResponseChainFilter implements Function1 {
    /**
     * The popup scope is read from this object on every invoke, so a scope change takes effect on
     * the next call.
     */
    public final ThreadViewModel chain;
    public final int number;

    public ResponseChainFilter(ThreadViewModel chain, int number) {
        this.chain = chain;
        this.number = number;
    }

    @Override
    public final Object invoke(Object input) {
        PelriNor responses = (PelriNor) input;
        ThreadFormState scope = this.chain.getPopupScope();
        ThreadFormState other = ThreadFormState.ALL;
        int number = this.number;
        // This is an identity comparison, so only the ThreadFormState.ALL instance takes the
        // subtree path.
        if (scope == other) {
            TreeMap children = new TreeMap();
            // Each call starts collectDescendantIds with a fresh, empty HashSet, so nothing
            // carries over between invocations.
            Iterator iterator = responses.collectDescendantIds(number, new HashSet()).iterator();
            while (iterator.hasNext()) {
                // Every subtree is merged into the same map, and a response reached through two
                // descendants ends up under its single number key.
                responses.collectSubtree(children, (ThreadResponse) iterator.next());
            }
            return new PelriNor(children, responses.links, responses.tags, responses.ancestors, responses.descendants);
        }
        TreeMap result = new TreeMap();
        Map nodes = responses.nodes;
        ThreadResponse target = (ThreadResponse) nodes.get(number);
        // An unknown response number gives an empty result that still carries the input's relation
        // maps.
        if (target == null) {
            return new PelriNor(result, responses.links, responses.tags, responses.ancestors, responses.descendants);
        }
        Set childNumbers = target.children;
        Response response = target.response;
        // A response whose parsed message list is empty and that has no children also gives an
        // empty result, even though the response exists.
        if (((List) response.message.parsedValue).isEmpty() && childNumbers.isEmpty()) {
            return new PelriNor(result, responses.links, responses.tags, responses.ancestors, responses.descendants);
        }
        // The target goes in first, and later puts for its own number only replace it with the
        // same stored node.
        result.put(response.number, target);
        // Referenced numbers that are missing from nodes are skipped.
        Iterator iterator = ResponseNumberArray.responseNumbers(response.getReferencedNumbers());
        while (iterator.hasNext()) {
            ResponseNumber responseNumber = (ResponseNumber) iterator.next();
            int value = responseNumber.value;
            ThreadResponse referenced = (ThreadResponse) nodes.get(value);
            if (referenced != null) {
                // The previous value returned by put is not used; a duplicate number simply keeps
                // one entry.
                ThreadResponse response2 = (ThreadResponse) result.put(value, referenced);
            }
        }
        // For example, target 5 that references 2 and has children 7 and 9 produces keys 2, 5, 7
        // and 9 in ascending order.
        Iterator iterator2 = ResponseNumberSet.responseNumbers(childNumbers);
        while (iterator2.hasNext()) {
            ResponseNumber responseNumber2 = (ResponseNumber) iterator2.next();
            int value2 = responseNumber2.value;
            ThreadResponse child = (ThreadResponse) nodes.get(value2);
            if (child != null) {
                ThreadResponse response3 = (ThreadResponse) result.put(value2, child);
            }
        }
        return new PelriNor(result, responses.links, responses.tags, responses.ancestors, responses.descendants);
    }
}
