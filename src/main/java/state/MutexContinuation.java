/*
 * Continuation holding the locals that MutexManager.awaitMutex keeps across suspension: maps, an
 * iterator, a subscriber and a mutex.
 */
package state;

import java.util.Iterator;
import java.util.Map;

import suspend.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation extends ContinuationImpl {
    public Object tempValue;
    public Object result;
    public Map subscriberMap;
    public Map map;
    public Iterator dependencyMap;
    public Object subscriberRef;
    public Mutex mutexRef;
    public int stateBits;
    public final MutexManager owner;

    public MutexContinuation(MutexManager suspendLambda, ContinuationImpl continuation) {
        super(continuation);
        owner = suspendLambda;
    }

    @Override
    public final Object resume(Object obj) {
        result = obj;
        stateBits |= Integer.MIN_VALUE;
        // The result is stored and the sign bit of stateBits set, leaving its lower bits as they
        // were, before awaitMutex is re-entered with this continuation.
        return owner.awaitMutex(this);
    }
}
