/*
 * Combines a thread's responses, the display mode and an optional read-up-to marker into a
 * PageState with StateAction.Load. Number mode builds the tree with build() and other modes with
 * buildDeduplicated(), and readIndex is the zero-based position of the last read response counted
 * the same way, or -1 when there is no marker.
 */
package app.thread.ui;

import java.util.Collection;
import java.util.HashSet;
import java.util.SortedMap;

import app.common.Optional;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import response.ResponseTree;
import app.response.ThreadResponse;
import response.ThreadResponses;

public final class PageStateFactory implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ThreadResponses threadResponses = (ThreadResponses) obj;
        DisplayMode displayMode = (DisplayMode) obj2;
        Optional readTo = (Optional) obj3;
        Intrinsics.checkNotNullParameter(threadResponses, "responses");
        Intrinsics.checkNotNullParameter(displayMode, "display");
        Intrinsics.checkNotNullParameter(readTo, "readTo");
        ResponseNumber responseNumber = (ResponseNumber) readTo.value;
        SortedMap sortedMap = threadResponses.nodes;
        DisplayMode numberMode = DisplayMode.Number;
        ResponseTree tree = displayMode == numberMode ? threadResponses.build() : threadResponses.buildDeduplicated();
        int readIndex;
        if (responseNumber == null) {
            readIndex = -1;
        } else {
            int key = responseNumber.value;
            if (displayMode == numberMode) {
                // headMap excludes its key, so adding 1 counts the marked response too: with
                // responses 1 to 10 and a marker at 10, headMap(11) has 10 entries and readIndex
                // becomes 9.
                key++;
                readIndex = sortedMap.headMap(key).size();
            } else {
                HashSet set = new HashSet<>();
                key++;
                // Other modes count every response collectTree gathers from each root at or before
                // the marker; the HashSet keeps a response reached twice from being counted twice.
                for (ThreadResponse threadResponse : (Collection<ThreadResponse>) sortedMap.headMap(key).values()) {
                    Intrinsics.checkNotNull(threadResponse);
                    if (threadResponses.isRoot(threadResponse)) {
                        threadResponses.collectTree(threadResponse, set);
                    }
                }
                readIndex = set.size();
            }
            // A marker below every response number gives a count of 0 and so -1, the same as no
            // marker.
            readIndex--;
        }
        StateAction action = StateAction.Load;
        return new PageState(tree, displayMode, readIndex, action, null);
    }
}
