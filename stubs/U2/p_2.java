// Stand-in: com.google.firebase.crashlytics.internal.common.CrashlyticsCore (g = its controller), under the name this
// app's code calls it by.
package U2;

public final class p_2 {
    public final l_2 g;

    public p_2(l_2 controller) {
        this.g = controller;
    }
}
