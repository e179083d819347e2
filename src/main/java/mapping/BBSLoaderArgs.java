package mapping;

/**
 * Hilt member injector of SettingActivity, carried by its activity component. Nothing is left to
 * inject, so it has no members.
 */
public interface BBSLoaderArgs {
}
