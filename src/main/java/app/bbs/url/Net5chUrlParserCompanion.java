package app.bbs.url;

/**
 * The companion object of Net5chUrlParser (it holds nothing).
 */
public final class Net5chUrlParserCompanion {
}
