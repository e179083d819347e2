// Stand-in: kotlinx.coroutines.flow.StartedEagerly (SharingStarted.Eagerly), under the name this app's code
// creates it by in app.flow.coroutines (the same policy as p6.h0_2).
package app.flow.coroutines;

public class h0_2 extends p6.h0_2 {
}
