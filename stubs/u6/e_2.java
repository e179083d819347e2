// Stand-in: kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO), under the name this app's code
// calls it by. The real object is internal and final, so this dispatcher hands every task on to the real
// Dispatchers.IO.
package u6;

import kotlinx.coroutines.Dispatchers;

public class e_2 extends d_2 {

    protected e_2() {
        super(Dispatchers.getIO());
    }
}
