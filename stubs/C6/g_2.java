// Stand-in: an R8-merged holder class under one name: Hilt's SavedStateHandleHolder (new g_2(kind, extras):
// m = the activity is a ComponentActivity, n = its CreationExtras) and the BottomSheetDialog edge-to-edge
// holder (new g_2(flag, behavior): m = the flag, n = the BottomSheetBehavior).
package C6;

public final class g_2 {
    public boolean m;
    public Object n;

    public g_2(boolean m, Object n) {
        this.m = m;
        this.n = n;
    }

    public g_2(int kind, Object extras) {
        this.m = extras != null;
        this.n = extras;
    }
}
