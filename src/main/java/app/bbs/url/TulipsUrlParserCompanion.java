/*
 * Has no members; TulipsUrlParser keeps one instance in its static Companion field.
 */
package app.bbs.url;

public final class TulipsUrlParserCompanion {
	public TulipsUrlParserCompanion() {
	}
}
