package app.bbs.url;

/**
 * The companion object of EddibbUrlHandler (it holds nothing).
 */
public final class ButtonClickListener {
}
