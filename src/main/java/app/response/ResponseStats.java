/*
 * Holds a view of a thread's responses together with occurrence counts keyed by ID, BE, slip and
 * host. The count lookups return 0 for any key that is absent. EMPTY is built by the no-argument
 * constructor from the O5 values.
 */
package app.response;

import java.util.List;
import java.util.Map;

public final class ResponseStats  {

    public final List responses;
    public final Map idCounts;
    public final Map beCounts;
    public final Map slipCounts;
    public final Map hostCounts;

    public static final ResponseStatsCompanion Companion = new ResponseStatsCompanion();

    public static final ResponseStats EMPTY = new ResponseStats();

    public ResponseStats(List responses, Map idCount, Map beCount, Map slipCount, Map hostCount) {

        this.responses = responses;
        this.idCounts = idCount;
        this.beCounts = beCount;
        this.slipCounts = slipCount;
        this.hostCounts = hostCount;
    }

    public ResponseStats() {
        this(O5.s_2.l,
                O5.t_2.l,
                O5.t_2.l,
                O5.t_2.l,
                O5.t_2.l
        );
    }

    /** The responses, typed for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public final List<ThreadResponse> getItems() {
        return responses;
    }

    public final boolean isNotEmpty() {
        return !responses.isEmpty();
    }

    public final int countId(String id) {
        Object count = idCounts.get( id );
        // A missing ID counts as 0. Any Number value is accepted through intValue.
        return ( (Number) (count == null ? Integer.valueOf( 0 ) : count) ).intValue();
    }

    public final int countBe(String be) {
        // The BE key goes through the same i6.n_2.g0 call with '-' that ThreadIndex uses when it
        // counts, so a lookup hits the key that was stored.
        final String beId = i6.n_2.g0( be, '-' );
        // Map values must be Integer here, unlike countId, which accepts any Number.
        Integer count = (Integer) this.beCounts.get( beId );
        return count == null ? 0 : count;
    }

    public final int countHost(String host) {
        Integer count = (Integer) this.hostCounts.get( host );
        return count == null ? 0 : count;
    }

    /**
     * Tries a direct guess first and falls back to a linear scan. Returns -1 when no response has
     * the number. For example, number 5 in a list of 10 first checks index 4.
     */
    public final int indexOfNumber(int number) {
        List list = this.responses;
        // Responses are usually stored at index number - 1
        if (number <= list.size()) {
            int guess = number - 1;
            if (( (ThreadResponse) list.get( guess ) ).response.number == number) {
                return guess;
            }
        }
        int index = 0;
        for (Object item : list) {
            if (( (ThreadResponse) item ).response.number == number) {
                return index;
            }
            ++index;
        }
        return -1;
    }

    @Override
    public final String toString() {
        return this.responses.toString();
    }
}
