// Stand-in: com.google.firebase.encoders.DataEncoder as JsonDataEncoderBuilder builds it (m = the encoder
// configuration, a j3.d_2), under the name this app's code calls it by.
package b1;

public final class b_2 {
    public final Object m;

    public b_2(j3.d_2 configuration) {
        this.m = configuration;
    }
}
