package app.bbs.url;

/** Companion of {@link Setting}; the code reaches it only as Setting.Companion. */
public final class SettingCompanion {
    SettingCompanion() {
    }
}
