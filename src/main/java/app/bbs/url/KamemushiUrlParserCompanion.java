package app.bbs.url;

/**
 * The companion object of KamemushiUrlParser (it holds nothing).
 */
public final class KamemushiUrlParserCompanion {
}
