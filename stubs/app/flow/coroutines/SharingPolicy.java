// Stand-in: kotlinx.coroutines.flow.SharingStarted.Eagerly, under a made-up name this app's code creates it by
// (the same policy as SharingStarted and p6.h0_2).
package app.flow.coroutines;

public class SharingPolicy extends SharingStarted {
}
