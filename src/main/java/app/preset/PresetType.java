/*
 * Names the two preset kinds and maps each to the repository that stores it: NAME to
 * NamePresetRepository and EMAIL to EmailPresetRepository.
 */
package app.preset;

import android.content.Context;

public enum PresetType {
    NAME,
    EMAIL;

    public final PresetRepository createRepository(Context context) {
        return this == NAME
                ? new NamePresetRepository(context)
                : new EmailPresetRepository(context);
    }
}
