// Stand-in: the androidx.core.provider font result callback, under the name this app's code calls it
// by: i(result) receives a FontFamilyResult.
package I1;

public interface d_2 {
    void i(androidx.core.provider.FontsContractCompat.FontFamilyResult result);
}
