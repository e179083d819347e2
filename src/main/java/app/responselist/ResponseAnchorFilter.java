/*
 * Turns a kind code and an anchor string into a function that narrows a PelriNor response
 * collection. invoke casts its argument to PelriNor, and for most kinds it passes a rule object
 * built from the anchor to PelriNor.filter. Kind 2 works differently: it parses the anchor into
 * response numbers and copies the matching nodes itself. That copy shares the input's links, tags,
 * ancestors and descendants maps.
 */
package app.responselist;

import app.response.ResponseLinkFinder;
import app.response.ResponseNumberSequence;
import app.response.ThreadResponse;
import app.response.PelriNor;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import filter.RuleSetFilter;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.response.filter.IDFilterRule;
import kotlin.jvm.functions.Function1;

/**
 * Maps a kind code and anchor text to a PelriNor filter. Every kind except 2 and 4 becomes a
 * RuleSetFilter with a different mode number, and any unknown kind falls to mode 4.
 */
public final class ResponseAnchorFilter implements Function1 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 7 goes to the default branch.
     */
    public final int kind;
    public final String anchor;

    /**
     * The anchor comes first in the argument list, which is the reverse of the field order, so
     * callers must not swap the two.
     */
    public ResponseAnchorFilter(String anchor, int kind) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object input) {
        // A non-PelriNor argument throws ClassCastException here, before any branch runs.
        PelriNor responses = (PelriNor) input;
        switch (kind) {
            case 0:
                return responses.filter(new RuleSetFilter(anchor, 3));
            case 1: {
                return responses.filter(new RuleSetFilter(anchor, 6));
            }
            case 2: {
                // Only the first sequence that findLinks returns is used; any later links in the
                // anchor text are ignored.
                List links = ResponseLinkFinder.findLinks(anchor);
                PelriNor filtered;
                if (links.isEmpty()) {
                    // An anchor with no link gives a bare PelriNor() that does not carry the
                    // input's links or tags.
                    filtered = new PelriNor();
                } else {
                    // This local shadows the anchor field for the rest of the block, so anchor
                    // here means the parsed number sequence, not the text.
                    ResponseNumberSequence anchor = (ResponseNumberSequence) links.iterator().next();
                    // A TreeMap keeps the copied responses in ascending response-number order,
                    // whatever order the anchor lists them in.
                    TreeMap filteredNodes = new TreeMap();
                    Iterator iterator2 = anchor.iterator();
                    while (iterator2.hasNext()) {
                        ResponseNumber responseNumber = (ResponseNumber) iterator2.next();
                        int value = responseNumber.value;
                        // Numbers that are not in nodes are skipped. For example, an anchor
                        // covering 3 to 5 where only 3 and 5 exist yields two entries, and a
                        // repeated number just overwrites the same key.
                        ThreadResponse response = (ThreadResponse) responses.nodes.get(value);
                        if (response != null) {
                            filteredNodes.put(value, response);
                        }
                    }
                    // The new collection holds only the matched nodes but reuses the input's
                    // relation maps as they are.
                    filtered =
                            new PelriNor(filteredNodes, responses.links, responses.tags, responses.ancestors, responses.descendants);
                }
                return filtered;
            }
            case 3: {
                return responses.filter(new RuleSetFilter(anchor, 0));
            }
            case 4: {
                // Kind 4 is the only kind that uses IDFilterRule instead of a RuleSetFilter.
                return responses.filter(new IDFilterRule(anchor));
            }
            case 5: {
                return responses.filter(new RuleSetFilter(anchor, 2));
            }
            case 6: {
                return responses.filter(new RuleSetFilter(anchor, 1));
            }
            case 7: {
                return responses.filter(new RuleSetFilter(anchor, 5));
            }
            default: {
                return responses.filter(new RuleSetFilter(anchor, 4));
            }
        }
    }
}
