/*
 * Narrows a PelriNor to the responses that one given response refers to. invoke looks up the
 * source by number and walks its referenced numbers. It copies each one found in nodes into a new
 * TreeMap and wraps that map with the input's shared links, tags, ancestors and descendants. The
 * source itself is never added.
 */
package app.responselist;

import app.response.ResponseNumberArray;
import app.response.ThreadResponse;
import app.response.PelriNor;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import kotlin.jvm.functions.Function1;

public final class ResponseNumberFilter implements Function1 {
    /**
     * The number of the source response whose references are collected.
     */
    public final int number;

    public ResponseNumberFilter(int number) {
        this.number = number;
    }

    @Override
    public final Object invoke(Object input) {
        PelriNor responses = (PelriNor) input;
        Map nodes = responses.nodes;
        ThreadResponse source = (ThreadResponse) nodes.get(this.number);
        if (source == null) {
            // This returns a bare PelriNor(), not one carrying the input's links and tags as
            // the normal path does.
            return new PelriNor();
        }
        TreeMap actual = new TreeMap();
        Iterator iterator = ResponseNumberArray.responseNumbers(source.response.getReferencedNumbers());
        while (iterator.hasNext()) {
            ResponseNumber responseNumber = (ResponseNumber) iterator.next();
            int value = responseNumber.value;
            ThreadResponse referenced = (ThreadResponse) nodes.get(value);
            // Missing references are skipped. For example, a source referring to 2 and 40 where
            // only 2 exists yields a single entry, and a duplicate reference collapses to one key.
            if (referenced != null) {
                actual.put(value, referenced);
            }
        }
        return new PelriNor(actual, responses.links, responses.tags, responses.ancestors, responses.descendants);
    }
}
