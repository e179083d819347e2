package app.usecase;

import app.holder.TaggedHolder;

/**
 * Loads the board settings through the settings store that its holder carries.
 */
public final class SettingsLoader {
   public final TaggedHolder settingsHolder;

   public SettingsLoader(TaggedHolder settingsHolder) {
      this.settingsHolder = settingsHolder;
   }
}
