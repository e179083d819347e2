package app.postview;

/**
 * Has no members. TextNormalizer.Companion holds an instance of it.
 */
public final class TextNormalizerCompanion {
}
