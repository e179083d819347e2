/*
 * Has no members; JbbsUrlParser keeps one instance in its static Companion field.
 */
package app.bbs.url;

public final class JbbsUrlParserCompanion {
	public JbbsUrlParserCompanion() {
	}
}
