// Stand-in: androidx.lifecycle.FlowLiveDataConversions$asFlow$1 (the body of LiveData.asFlow()), under the name this
// app's code creates it by. The real lambda is internal; app.flow.coroutines.FlowKt.flow turns this into
// FlowLiveDataConversions.asFlow(liveData).
package app.lifecycle;

import androidx.lifecycle.LiveData;

public final class LiveDataFlow {
    public final LiveData<?> liveData;

    public LiveDataFlow(LiveData<?> liveData, Object continuation) {
        this.liveData = liveData;
    }
}
