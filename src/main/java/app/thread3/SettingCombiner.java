/*
 * Combines two Boolean inputs into a DisplaySetting, the first as showHeader and the second as
 * positionLock.
 */
package app.thread3;

public final class SettingCombiner extends T5.h_2 implements a6.q_2 {
    public boolean showHeader;
    public boolean positionLock;

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        boolean boolValue = ((Boolean) obj).booleanValue();
        boolean boolValue2 = ((Boolean) obj2).booleanValue();
        R5.c_2 continuation = (R5.c_2) obj3;
        // c leaves its own fields untouched: it builds a fresh combiner per call, so concurrent
        // combinations never share flags.
        SettingCombiner combiner = new SettingCombiner(3, continuation);
        combiner.showHeader = boolValue;
        combiner.positionLock = boolValue2;
        // The body runs at once, since it contains no suspension point, and returns the new
        // DisplaySetting directly.
        return combiner.q(N5.w_2.a);
    }

    @Override
    public final Object q(Object obj) {
        N5.a_2.d(obj);
        return new DisplaySetting(this.showHeader, this.positionLock);
    }

    public SettingCombiner(int i, R5.c_2 continuation) {
        super(i, continuation);
    }
}
