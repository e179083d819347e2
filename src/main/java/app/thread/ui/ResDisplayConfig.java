package app.thread.ui;

import java.util.EnumMap;

import app.postview.TextNormalizer;
import app.response.MediaType;

/**
 * How responses are drawn: text sizes, the colors and styles of each response role, which ids to
 * hide and how the body is trimmed. PrefsListener builds it from the preferences and replaces it
 * through copy whenever one of them changes; revision tells one config from the next.
 */
public final class ResDisplayConfig {
    /** Time the config was built; a new value means the adapter must redraw. */
    public final long revision;
    /** abbreviate_nameless: the board's default name is shortened. */
    public final boolean formatDefaultName;
    /** abbreviate_empty_id: the id "???" is not shown. */
    public final boolean hideUnknownId;
    /** The same flag as hideUnknownId, under the name the thread list adapter reads. */
    public final boolean showUnknownId;
    /** abbreviate_single_id: an id that occurs once in the thread is not shown. */
    public final boolean hideUniqueId;
    /** auto_aa_display: responses that look like ASCII art get their own layout. */
    public final boolean asciiArtLayout;
    /** Trims the body text before it is shown. */
    public final TextNormalizer bodyTransformer;
    /** The same normalizer as bodyTransformer. */
    public final TextNormalizer titleFormatter;
    public final int bodyColor;
    public final int numberColor;
    /** The same color as numberColor. */
    public final int bookmarkColor;
    public final int replyCountColor;
    public final int manyRepliesColor;
    public final int matchedBackgroundColor;
    /** response_header_text_size, in sp. */
    public final float headerTextSize;
    /** The same size as headerTextSize. */
    public final float titleTextSize;
    /** response_text_size, in sp. */
    public final float bodyTextSize;
    public final int masterBodyColor;
    public final int ownBodyColor;
    public final int ownHeaderColor;
    public final int replyBodyColor;
    public final int replyHeaderColor;
    public final int masterTextStyle;
    public final int ownTextStyle;
    public final int replyTextStyle;
    public final int masterBackgroundColor;
    public final int masterHeaderColor;
    public final int ownBackgroundColor;
    public final int replyBackgroundColor;
    public final int defaultBodyColor;
    public final int defaultHeaderColor;
    public final int defaultBackgroundColor;
    /** The same color as defaultBackgroundColor. */
    public final int backgroundColor;
    public final EnumMap<MediaType, Integer> linkColors;
    /** line_spacing: the line spacing multiplier of the body. */
    public final float lineSpacingMultiplier;
    /** res_date_highlight: today's dates are emphasized. */
    public final boolean emphasizeToday;
    /** res_time_only_today: today's dates show the time alone. */
    public final boolean compactToday;
    /** popular_res_threshold: from this many replies on, the count takes manyRepliesColor. */
    public final int manyRepliesThreshold;
    /** filter_exclude_ng_res. */
    public final boolean filterEnabled;
    /** res_indent_width_scale: indent steps per tree level. */
    public final int indentStep;

    public ResDisplayConfig(long revision, boolean formatDefaultName, boolean hideUnknownId, boolean hideUniqueId,
                            boolean asciiArtLayout, TextNormalizer bodyTransformer, int bodyColor, int numberColor,
                            int replyCountColor, int manyRepliesColor, int matchedBackgroundColor,
                            float headerTextSize, float bodyTextSize,
                            int masterBodyColor, int ownBodyColor, int ownHeaderColor,
                            int replyBodyColor, int replyHeaderColor,
                            int masterTextStyle, int ownTextStyle, int replyTextStyle,
                            int masterBackgroundColor, int masterHeaderColor, int ownBackgroundColor,
                            int replyBackgroundColor, int defaultBodyColor, int defaultHeaderColor,
                            int defaultBackgroundColor, EnumMap<MediaType, Integer> linkColors, float lineSpacingMultiplier,
                            boolean emphasizeToday, boolean compactToday,
                            int manyRepliesThreshold, boolean filterEnabled,
                            int indentStep) {
        this.revision = revision;
        this.formatDefaultName = formatDefaultName;
        this.hideUnknownId = hideUnknownId;
        this.showUnknownId = hideUnknownId;
        this.hideUniqueId = hideUniqueId;
        this.asciiArtLayout = asciiArtLayout;
        this.bodyTransformer = bodyTransformer;
        this.titleFormatter = bodyTransformer;
        this.bodyColor = bodyColor;
        this.numberColor = numberColor;
        this.bookmarkColor = numberColor;
        this.replyCountColor = replyCountColor;
        this.manyRepliesColor = manyRepliesColor;
        this.matchedBackgroundColor = matchedBackgroundColor;
        this.headerTextSize = headerTextSize;
        this.titleTextSize = headerTextSize;
        this.bodyTextSize = bodyTextSize;
        this.masterBodyColor = masterBodyColor;
        this.ownBodyColor = ownBodyColor;
        this.ownHeaderColor = ownHeaderColor;
        this.replyBodyColor = replyBodyColor;
        this.replyHeaderColor = replyHeaderColor;
        this.masterTextStyle = masterTextStyle;
        this.ownTextStyle = ownTextStyle;
        this.replyTextStyle = replyTextStyle;
        this.masterBackgroundColor = masterBackgroundColor;
        this.masterHeaderColor = masterHeaderColor;
        this.ownBackgroundColor = ownBackgroundColor;
        this.replyBackgroundColor = replyBackgroundColor;
        this.defaultBodyColor = defaultBodyColor;
        this.defaultHeaderColor = defaultHeaderColor;
        this.defaultBackgroundColor = defaultBackgroundColor;
        this.backgroundColor = defaultBackgroundColor;
        this.linkColors = linkColors;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        this.emphasizeToday = emphasizeToday;
        this.compactToday = compactToday;
        this.manyRepliesThreshold = manyRepliesThreshold;
        this.filterEnabled = filterEnabled;
        this.indentStep = indentStep;
    }

    /**
     * A copy of current with some values replaced. A cleared bit of mask (or mask2, for the
     * values after emphasizeToday) takes the argument; a set bit keeps current's value. The bits
     * follow the constructor's order up to replyBackgroundColor (bit 24); lineSpacingMultiplier and
     * emphasizeToday take bits 30 and 31, as PrefsListener's masks set them. The colors, sizes and
     * link colors that no argument stands for are always kept.
     */
    public static ResDisplayConfig copy(ResDisplayConfig current, long revision, boolean formatDefaultName,
                                        boolean hideUnknownId, boolean hideUniqueId, boolean asciiArtLayout,
                                        TextNormalizer bodyTransformer, float headerTextSize, float bodyTextSize,
                                        int masterBodyColor, int ownBodyColor, int ownHeaderColor, int replyBodyColor,
                                        int replyHeaderColor, int masterTextStyle, int ownTextStyle, int replyTextStyle,
                                        int masterBackgroundColor, int masterHeaderColor, int ownBackgroundColor,
                                        int replyBackgroundColor, float lineSpacingMultiplier, boolean emphasizeToday,
                                        boolean compactToday, int manyRepliesThreshold, boolean filterEnabled,
                                        int indentStep, int mask, int mask2) {
        return new ResDisplayConfig(
                (mask & 1) != 0 ? current.revision : revision,
                (mask & (1 << 1)) != 0 ? current.formatDefaultName : formatDefaultName,
                (mask & (1 << 2)) != 0 ? current.hideUnknownId : hideUnknownId,
                (mask & (1 << 3)) != 0 ? current.hideUniqueId : hideUniqueId,
                (mask & (1 << 4)) != 0 ? current.asciiArtLayout : asciiArtLayout,
                (mask & (1 << 5)) != 0 ? current.bodyTransformer : bodyTransformer,
                current.bodyColor, current.numberColor, current.replyCountColor, current.manyRepliesColor,
                current.matchedBackgroundColor,
                (mask & (1 << 11)) != 0 ? current.headerTextSize : headerTextSize,
                (mask & (1 << 12)) != 0 ? current.bodyTextSize : bodyTextSize,
                (mask & (1 << 13)) != 0 ? current.masterBodyColor : masterBodyColor,
                (mask & (1 << 14)) != 0 ? current.ownBodyColor : ownBodyColor,
                (mask & (1 << 15)) != 0 ? current.ownHeaderColor : ownHeaderColor,
                (mask & (1 << 16)) != 0 ? current.replyBodyColor : replyBodyColor,
                (mask & (1 << 17)) != 0 ? current.replyHeaderColor : replyHeaderColor,
                (mask & (1 << 18)) != 0 ? current.masterTextStyle : masterTextStyle,
                (mask & (1 << 19)) != 0 ? current.ownTextStyle : ownTextStyle,
                (mask & (1 << 20)) != 0 ? current.replyTextStyle : replyTextStyle,
                (mask & (1 << 21)) != 0 ? current.masterBackgroundColor : masterBackgroundColor,
                (mask & (1 << 22)) != 0 ? current.masterHeaderColor : masterHeaderColor,
                (mask & (1 << 23)) != 0 ? current.ownBackgroundColor : ownBackgroundColor,
                (mask & (1 << 24)) != 0 ? current.replyBackgroundColor : replyBackgroundColor,
                current.defaultBodyColor, current.defaultHeaderColor, current.defaultBackgroundColor,
                current.linkColors,
                (mask & (1 << 30)) != 0 ? current.lineSpacingMultiplier : lineSpacingMultiplier,
                (mask & (1 << 31)) != 0 ? current.emphasizeToday : emphasizeToday,
                (mask2 & 1) != 0 ? current.compactToday : compactToday,
                (mask2 & (1 << 1)) != 0 ? current.manyRepliesThreshold : manyRepliesThreshold,
                (mask2 & (1 << 2)) != 0 ? current.filterEnabled : filterEnabled,
                (mask2 & (1 << 3)) != 0 ? current.indentStep : indentStep);
    }
}
