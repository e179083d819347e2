package mapping;

/** Companion of jp.quavomex.ui.setting.SettingActivity; it has no members. */
public final class SettingCompanion {
}
