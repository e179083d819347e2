package app.bbs.url;

/**
 * The companion object of Edge2UrlHandler (it holds nothing).
 */
public final class NgFilterListener {
}
