// Stand-in: kotlinx.coroutines.flow.ReadonlySharedFlow (what asSharedFlow hands out), under the made-up name this
// app's code creates it by: a read-only view of a mutable shared flow (the same class as U_2).
package app.flow.coroutines;

public class SharedFlow extends U_2 {
    public SharedFlow(kotlinx.coroutines.flow.SharedFlow<?> flow) {
        super(flow);
    }
}
