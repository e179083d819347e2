/*
 * Single-method callback that receives a FontFamilyResult through onEvent.
 */
package app.events;

public interface EventCallback {
    void onEvent(
            androidx.core.provider.FontsContractCompat.FontFamilyResult result
    );
}
