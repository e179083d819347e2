/*
 * Empty class with no members, so it carries no state or behavior.
 */
package app.net;

public final class CookieParserCompanion {
}
