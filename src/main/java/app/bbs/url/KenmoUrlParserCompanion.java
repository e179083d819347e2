package app.bbs.url;

/**
 * The companion object of KenmoUrlParser (it holds nothing).
 */
public final class KenmoUrlParserCompanion {
}
