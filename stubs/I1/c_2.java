// Stand-in: the listener of androidx.core.provider font results, under the name this app's code
// calls it by: e(result) receives a FontFamilyResult.
package I1;

public interface c_2 {
    void e(androidx.core.provider.FontsContractCompat.FontFamilyResult result);
}
