// Stand-in: okhttp3.CertificatePinner, under the name this app's code calls it by (the real class is
// final, so this holds one); c is CertificatePinner.DEFAULT.
package F6;

import okhttp3.CertificatePinner;

public final class j_2 {
    public static final j_2 c = new j_2(CertificatePinner.DEFAULT);

    public final CertificatePinner pinner;

    public j_2(CertificatePinner pinner) {
        this.pinner = pinner;
    }
}
