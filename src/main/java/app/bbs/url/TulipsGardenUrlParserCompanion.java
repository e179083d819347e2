package app.bbs.url;

/**
 * The companion object of TulipsGardenUrlParser (it holds nothing).
 */
public final class TulipsGardenUrlParserCompanion {
}
