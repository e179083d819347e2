// Stand-in: kotlinx.coroutines.flow.StateFlowImpl, under a second name this app's code calls it by
// (the same members as app.flow.coroutines.k0_2; p6.k0_2 is the class that does the work).
package app.flow.coroutines;

public interface StateFlowImpl extends k0_2 {
}
