// Stand-in: androidx.work.impl.WorkLauncherImpl (c = its Processor, which stops a work token), which the build placed
// under this name; the app's Task hands the stop on to the processor it holds.
package W1;

public final class d0_2 {
    public final Object c;

    public d0_2(Object processor) {
        this.c = processor;
    }
}
