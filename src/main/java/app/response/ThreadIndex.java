/*
 * Builds a thread's response index batch by batch. addResponses finds the thread master's ID and
 * fills numbering gaps with Deleted placeholders. For each number not yet indexed, it updates the
 * ID, BE, slip and host counts, tags the response, and links it into the children of every earlier
 * response it refers to. All of this state lives in a TreeMap of ThreadResponse keyed by number
 * plus four count maps. The copy constructor takes a snapshot by copying those maps.
 */
package app.response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;

import jp.quavomex.shitaraba.domain.model.response.ID;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

public final class ThreadIndex {
    /**
     * Keys are Integer response numbers in ascending order. A ThreadResponse value is replaced,
     * never changed in place, when it gains a child.
     */
    public final TreeMap postsByNumber;
    /**
     * Maps each valid ID to how many indexed responses carried it so far. The three maps below do
     * the same for BE keys, slips and hosts.
     */
    public final HashMap idCounts;
    public final HashMap beCounts;
    public final HashMap slipCounts;
    public final HashMap hostCounts;

    public ThreadIndex() {
        postsByNumber = new TreeMap();
        idCounts = new HashMap();
        beCounts = new HashMap();
        slipCounts = new HashMap();
        hostCounts = new HashMap();
    }


    public final void addResponses(Responses r) {
        Responses incoming = r;
        String threadMasterId = null;
        // Uses the stored response 1's ID when #1 is indexed with a valid ID. Otherwise it takes
        // the ID from this batch, but only if the batch starts at number 1 with a valid ID.
        // Failing both, threadMasterId stays null and nobody is tagged ThreadMaster.
        if (!this.postsByNumber.containsKey( Integer.valueOf(1) ) || !ID.isValidId( ( (ThreadResponse) this.postsByNumber.get( Integer.valueOf(1) ) ).response.id )) {
            if (!( r.responses.isEmpty() ) && ( (Response) r.responses.get( 0 ) ).number == 1) {
                Response firstResponse = (Response) r.responses.get( 0 );
                if (ID.isValidId( firstResponse.id )) {
                    threadMasterId = firstResponse.id;
                }
            }
        } else {
            threadMasterId = ( (ThreadResponse) this.postsByNumber.get( Integer.valueOf(1) ) ).response.id;
        }

        // Fill gaps in the numbering with deleted placeholders
        if (!r.responses.isEmpty()) {
            Response last = (Response) O5.j_2.Y( r.responses );
            ResponseNumber lastNumber = last != null ? new ResponseNumber( last.number ) : null;
            int firstNumber = ( (Response) r.responses.get( 0 ) ).number;
            // Assumes the batch is in ascending number order. Example: numbers 3, 4, 7 give
            // realRange 7 - 3 + 1 = 5, against a size of 3. If no last element is returned,
            // realRange is 0.
            int realRange = lastNumber != null ? lastNumber.value - firstNumber + 1 : 0;
            // A batch with no gaps passes through as it is. Otherwise a new list holds the
            // originals plus Deleted placeholders.
            if (( realRange - r.responses.size() ) != 0) {

                List mutableInterpolatedResponses = new ArrayList( realRange );

                int lastIndex = firstNumber;
                for (Response response : (List<Response>) r.responses) {
                    if (( response ).number != lastIndex) {
                        // For 3, 4, 7: after 4, lastIndex is 5, so placeholders 5 and 6 are added
                        // before 7 is appended.
                        for (; lastIndex < response.number; ++lastIndex) {
                            mutableInterpolatedResponses.add( new Response( lastIndex, ResponseState.Deleted ) );
                        }
                    }

                    mutableInterpolatedResponses.add( response );
                    ++lastIndex;
                }

                incoming = new Responses( mutableInterpolatedResponses );
            }
        }

        // Works through the gap-filled batch.
        for (Response response : (List<Response>) incoming.responses) {

            int n = response.number;
            Message mes = response.message;
            String id = response.id;
            // The BE value is read from the response's threadTitle field.
            String be = response.threadTitle;

            // Numbers already indexed are skipped entirely. Re-sending a batch changes no counts,
            // and placeholders never overwrite a stored response.
            if (postsByNumber.containsKey( Integer.valueOf( n ) )) {
                continue;
            }

            ResponseTags tags = ResponseTags.EMPTY;


            int idcount;
            int becount;
            int slipcount;
            int hostcount;
            // Only responses with a valid ID touch the count maps or get tags. The rest get all
            // counts set to 1.
            if (ID.isValidId( id ) ) {

                if (threadMasterId == null ? false : Objects.equals( id, threadMasterId )) {
                    tags = tags.withTag( RequestType.ThreadMaster );
                }

                if (mes.isSpam()) {
                    tags = tags.withTag( RequestType.AA );
                }

                // Each stored count is this response's position among same-ID posts so far. The
                // third post from one ID gets idCount 3, not that ID's final total.
                if (this.idCounts.containsKey( id )) {
                    int i = ( (Number) this.idCounts.get( id ) ).intValue() + 1;
                    idcount = i;
                    this.idCounts.put( id, Integer.valueOf( i ) );
                } else {
                    this.idCounts.put( id, Integer.valueOf( idcount = 1 ) );
                }

                if (be != null) {
                    // This normalisation must stay in step with ResponseStats.countBe, which looks
                    // up keys the same way.
                    String beId = i6.n_2.g0( be, '-' );
                    if (this.beCounts.containsKey( beId )) {
                        int i = ( (Number) this.beCounts.get( beId ) ).intValue() + 1;
                        becount = i;
                        this.beCounts.put( beId, Integer.valueOf( i ) );
                    } else {
                        this.beCounts.put( beId, Integer.valueOf( becount = 1 ) );
                    }
                } else {
                    // A null BE, slip or host gives a count of 1 without creating a map entry.
                    becount = 1;
                }

                if (response.mailOrigin != null) {
                    if (this.slipCounts.containsKey( response.mailOrigin ) ) {
                        int i = ( (Number) this.slipCounts.get( response.mailOrigin ) ).intValue() + 1;
                        slipcount = i;
                        this.slipCounts.put( response.mailOrigin, Integer.valueOf( i ) );
                    } else {
                        this.slipCounts.put( response.mailOrigin, Integer.valueOf( 1 ) );
                        slipcount = 1;
                    }

                } else {
                    slipcount = 1;
                }

                if (response.host != null) {
                    if (this.hostCounts.containsKey( response.host ) ) {
                        int i = ( (Number) this.hostCounts.get( response.host ) ).intValue() + 1;
                        hostcount = i;
                        this.hostCounts.put( response.host, Integer.valueOf( i ) );
                    } else {
                        this.hostCounts.put( response.host, Integer.valueOf( 1 ) );
                        hostcount = 1;
                    }
                } else {
                    hostcount = 1;
                }

            } else {
                idcount = 1;
                becount = 1;
                slipcount = 1;
                hostcount = 1;
            }

            // Register this response as a child of every response it refers to
            for (Iterator iterator = ResponseLinks.iterator( response.getReferencedNumbers() );
                 iterator.hasNext();) {

                ResponseNumber it = (ResponseNumber) iterator.next();
                // Only parents already in the index get linked. Within a batch, a reply to an
                // earlier number in the same batch works because the batch is processed in
                // ascending order and each response is stored before the next one is read.
                ThreadResponse par = (ThreadResponse) this.postsByNumber.get( Integer.valueOf( it.value ) );
                if (par != null) {
                    Response res = par.response;
                    Integer key = Integer.valueOf( res.number );

                    // The flag passes down once it is set on the parent. It is also set when the
                    // parent carries URLs and this reply's text holds an abusive word.
                    boolean spamContained = par.ngInherited
                            || !res.message.urls.isEmpty() && Message.Companion.getAbusiveWordRegex().containsMatchIn( mes.text );

                    // The parent's children set is copied rather than changed, and the parent's
                    // entry is replaced. Mask 447 has bits 32, 128 and 256 set and bits 64 and 512
                    // clear. So copy keeps the parent's tags, NG rules and path, and takes the new
                    // children set and spamContained.
                    TreeSet children = new TreeSet( par.children );
                    children.add( Integer.valueOf( n ) );
                    this.postsByNumber.put( key, ThreadResponse.copy(
                            par, null, children, null, null, spamContained, 447 )
                    );
                }
            }

            // A new entry starts with O5.u_2.l as its children, default NG rules, the
            // single-element path [n], and no inherited flag.
            this.postsByNumber.put(
                    Integer.valueOf( n ), new ThreadResponse(
                            response
                            , idcount, becount, slipcount, hostcount, tags, O5.u_2.l
                            , NgRuleSet.DEFAULT
                            , new int[]{ n }
                            , false)
            );

        }

    }

    /**
     * The snapshot gets its own maps, but the ThreadResponse values inside are shared with the
     * source.
     */
    public ThreadIndex(ThreadIndex snapshot) {
        postsByNumber = new TreeMap( snapshot.postsByNumber );
        idCounts = new HashMap( snapshot.idCounts );
        beCounts = new HashMap( snapshot.beCounts );
        slipCounts = new HashMap( snapshot.slipCounts );
        hostCounts = new HashMap( snapshot.hostCounts );
    }

}
