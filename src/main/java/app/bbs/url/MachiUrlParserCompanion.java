package app.bbs.url;

/**
 * The companion object of MachiUrlParser (it holds nothing).
 */
public final class MachiUrlParserCompanion {
}
