package app.bbs.url;

/**
 * The companion object of HaruhixUrlHandler (it holds nothing).
 */
public final class ColorStyle {
}
