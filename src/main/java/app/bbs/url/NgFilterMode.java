package app.bbs.url;

/**
 * The companion object of Chan5UrlHandler (it holds nothing).
 */
public final class NgFilterMode {
}
