/*
 * Declares an empty final class with no fields or methods.
 */
package app.bbs.url;

public final class JpnknCompanion {
}
