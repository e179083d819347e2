/*
 * Turns one regex match of a response anchor into an iterator over the numbers it names. Group 1
 * is split on commas. Each part with a dash becomes a NumberRangeIterator, and each other part
 * becomes a SingleNumberArray. The collected sources are returned alone, or chained in list order
 * through ConcatenatedNumberIterator.
 */
package app.response;

import collections.CollectionUtils;
import collections.EmptyListHolder;
import common.SingleNumberArray;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;

/**
 * Match of a response anchor such as {@code >>1-2,4,7}; iterates the numbers and ranges it lists.
 */
public final class ResponseNumberSequence implements Iterable {
    public static final ResponseNumberSequenceCompanion Companion = new ResponseNumberSequenceCompanion();
    /**
     * Matches one or two of "&gt;", ">" or "＞" not directly after "<br", then a list such as
     * "1-2,4" in group 1. Each number has up to 5 digits, so it always fits in an int. The first
     * digit is 1-9 (ASCII or full-width), so a number never starts with zero.
     */
    public static final Pattern pattern = Pattern.compile("(?<!<br)(?:(?:&gt;)|>|＞){1,2}([1-9１-９]\\d{0,4}(?:[-,][1-9１-９]\\d{0,4})*)");
    /**
     * Must come from a pattern with a group 1, since iterator reads group 1 and toString reads
     * group 0.
     */
    public final MatchResult match;

    public ResponseNumberSequence(MatchResult match) {
        this.match = match;
    }

    @Override
    public final Iterator iterator() {
        List list2;
        ArrayList sources = new ArrayList<>();
        String group = this.match.group(1);
        List parts = StringUtils.split(group, new String[]{","});
        List sequence;

        // Drop trailing empty parts
        if (parts.isEmpty()) {
            sequence = EmptyListHolder.INSTANCE;
        } else {
            // Walks back from the end; after previous(), nextIndex() is the index of the part just
            // read, so +1 keeps every part up to the last non-empty one, and ["1","2",""] keeps 2
            // parts.
            ListIterator partIterator = parts.listIterator(parts.size());
            while (true) {
                if (partIterator.hasPrevious()) {
                    if (((String)partIterator.previous()).length() != 0) {
                        sequence = CollectionUtils.take(partIterator.nextIndex() + 1, parts);
                        break;
                    }
                    continue;
                }
                // When every part is empty, no sources are added and the result chains no sources
                // at all.
                sequence = EmptyListHolder.INSTANCE;
                break;
            }
        }

        for(Object item: sequence) {
            String element = (String)item;
            if(StringUtils.contains(element, "-", false)) {
                // Range
                List listRange = StringUtils.split(element, new String[]{"-"});
                if (listRange.isEmpty()) {
                    list2 = EmptyListHolder.INSTANCE;
                } else {
                    ListIterator iterator = listRange.listIterator(listRange.size());
                    while (true) {
                        if (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                list2 = CollectionUtils.take(iterator.nextIndex() + 1, listRange);
                                break;
                            }
                        } else {
                            list2 = EmptyListHolder.INSTANCE;
                            break;
                        }
                    }
                }
                // Integer.parseInt accepts full-width digits as well as ASCII ones, and at most
                // five digits always fit in an int, so "１-3" starts at 1.
                int first = Integer.parseInt((String) list2.get(0));
                // The same dash split is done again to get the end of the range.
                List listSecIter = StringUtils.split(element, new String[]{"-"});
                if (listSecIter.isEmpty()) {
                    list2 = EmptyListHolder.INSTANCE;
                } else {
                    ListIterator iterator = listSecIter.listIterator(listSecIter.size());
                    while (true) {
                        if (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                list2 = CollectionUtils.take(iterator.nextIndex() + 1, listSecIter);
                                break;
                            }
                        } else {
                            list2 = EmptyListHolder.INSTANCE;
                            break;
                        }
                    }
                }
                // Only the first two numbers are used, so a part such as "1-2-3", which the
                // pattern allows, gives the range 1 to 2.
                int last = Integer.parseInt((String) list2.get(1));
                sources.add(new NumberRangeIterator(first, last));
            } else {
                // Single number
                sources.add(new SingleNumberArray(new String[]{element}));
            }
        }

        // A single source is returned as it is, without the concatenating wrapper.
        if(sources.size() == 1) {
            return (Iterator)sources.get(0);
        }

        return new ConcatenatedNumberIterator(sources);
    }

    @Override
    public String toString() {
        // Returns the whole match, including the leading > marks.
        return this.match.group(0);
    }
}
