/*
 * Reads every display preference once at construction, combines the values with theme and resource
 * colours into one ResDisplayConfig, and seeds settingsFlow with it. readonlySettings and store
 * are both built over that same flow. After construction the object registers itself, and each
 * later change copies the snapshot read before the switch, setting only the field tied to the
 * changed key. Keys, defaults and copy masks in the handler have to agree with the constructor,
 * because the constructor fixes the starting value and the handler overwrites one field at a time.
 */
package app.board.data;

import android.content.SharedPreferences;

import app.binding.flow.AppUtilKt;
import app.postview.TextNormalizer;
import app.response.MediaType;
import app.thread.ui.ResDisplayConfig;

import java.util.EnumMap;

/**
 * SharedPreferences の変更を監視し、変更されたキーに対応する項目だけを差し替えた
 * ResDisplayConfig を StateFlow に反映する。
 */
public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Kept so the handler can resolve the same theme colour defaults the constructor used when a
     * colour key has no stored value.
     */
    public final h.k_2          context;
    public final SharedPreferences prefs;
    /**
     * The handler reads the snapshot it copies through this wrapper rather than from settingsFlow
     * directly.
     */
    public final app.flow.coroutines.V_2         readonlySettings;
    /**
     * Created in the constructor from the initial snapshot, before readonlySettings and store,
     * which both take it as their argument.
     */
    public final p6.k0_2        settingsFlow;
    /**
     * Built over the same settingsFlow instance as readonlySettings.
     */
    public final SettingsStore store;

    // 新しい設定値を StateFlow に書き込む
    private void commitSettings(ResDisplayConfig newConfig) {
        // Every handler case goes through here, so this is the only place in this class that hands
        // settingsFlow a new value.
        settingsFlow.n(null, newConfig);
    }

    /**
     * Reads the whole starting state on the calling thread, including several theme lookups
     * through context. It registers as a listener only as its last step, so no change callback can
     * arrive while fields are still unset.
     */
    public PrefsListener(h.k_2 context, SharedPreferences prefs) {
        this.context  = context;
        this.prefs    = prefs;
        // Creation time of the first snapshot; each handler case passes a fresh
        // System.currentTimeMillis() in its place.
        long now = System.currentTimeMillis();
        // Each key is read with the same default as in its handler case, such as false here, true
        // for auto_aa_display and 13.0f for the header size. A key that was never written
        // therefore gives the same value before and after its first change.
        boolean showDetails = prefs.getBoolean("abbreviate_nameless", false);
        boolean abbreviateIdentifierList = prefs.getBoolean("abbreviate_empty_id", false);
        boolean abbreviateTitle = prefs.getBoolean("abbreviate_single_id", false);
        boolean autoAaDisplay = prefs.getBoolean("auto_aa_display", true);
        // The three trim flags live together in one TextNormalizer, which is why the handler
        // rebuilds it from all three keys when any one of them changes.
        TextNormalizer filterConfig = new TextNormalizer(prefs.getBoolean("trim_start", false), prefs.getBoolean("trim_space", false), prefs.getBoolean("trim_end_space", false));
        // These five colours have no preference key; they come only from the theme or from colour
        // resources, and no handler case rebuilds them.
        int defaultTextColor = AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorDefaultText);
        int defaultHeaderColor = AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorDefaultHeader);
        int defaultIdentifierListColor = J2.b_2.k(context, 2131099929);
        int defaultEmptyIdentifierListColor = J2.b_2.k(context, 2131099714);
        int defaultTitleColor = J2.b_2.k(context, 2131099797);
        float defaultHeaderSize = prefs.getFloat("response_header_text_size", 13.0f);
        float defaultTextSize = prefs.getFloat("response_text_size", 15.0f);
        // The theme default is resolved on every read, even when a colour is stored, because Java
        // evaluates the default argument before getInt runs.
        int defaultThreadMasterTextColor = prefs.getInt("thread_master_res_text_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResText));
        int defaultThreadMasterHeaderTextColor = prefs.getInt("thread_master_res_header_text_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResHeaderText));
        int defaultSelfThreadMasterTextColor = prefs.getInt("self_res_text_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResText));
        int defaultSelfThreadMasterHeaderTextColor = prefs.getInt("self_res_header_text_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResHeaderText));
        int defaultParentResTextColor = prefs.getInt("replay_res_text_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResText));
        int defaultParentResHeaderTextColor = prefs.getInt("reply_res_header_text_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResHeaderText));
        // Style values default to 0 and are passed on as stored, with no range check here.
        int threadMasterVisualStyle = prefs.getInt("thread_master_res_style", 0);
        int selfResVisualStyle = prefs.getInt("self_res_style", 0);
        int parentResVisualStyle = prefs.getInt("replay_res_style", 0);
        int defaultThreadMasterIndicatorColor = prefs.getInt("thread_master_res_indicator_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResIndicator));
        int defaultSelfResIndicatorColor = prefs.getInt("self_res_indicator_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResIndicator));
        int defaultParentResIndicatorColor = prefs.getInt("replay_res_indicator_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResIndicator));
        // The three fallback colours always come from the theme and have no key, so they stay
        // fixed for the life of this object.
        int fallbackTextColor = AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResText);
        int fallbackHeaderColor = AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResHeaderText);
        int fallbackIndicatorColor = AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResIndicator);

        // Holds one link colour per MediaType; BOARD and THREAD use the same colour resource, and
        // a MediaType not put here has no entry.
        EnumMap<MediaType, Integer> defaultLinkColors = new EnumMap<>(MediaType.class);
        defaultLinkColors.put(MediaType.IMAGE, J2.b_2.k(context, 2131099677));
        defaultLinkColors.put(MediaType.VIDEO, J2.b_2.k(context, 2131099750));
        defaultLinkColors.put(MediaType.BOARD, J2.b_2.k(context, 2131099816));
        defaultLinkColors.put(MediaType.THREAD, J2.b_2.k(context, 2131099816));

        // line_spacing is stored as a string; an absent key gives 1.0f, while text that parseFloat
        // cannot read throws NumberFormatException out of the constructor.
        float lineSpacing = 1.0f;
        String getString = prefs.getString("line_spacing", null);
        if (getString != null) {
            lineSpacing = Float.parseFloat(getString);
        }
        boolean highlightResDate = prefs.getBoolean("res_date_highlight", false);
        boolean displayTimeOnlyForToday = prefs.getBoolean("res_time_only_today", false);
        // The threshold defaults to 3 and the indent scale to 1, matching the defaults in their
        // handler cases.
        int popularResThreshold = prefs.getInt("popular_res_threshold", 3);
        boolean excludeNgTargetsFromResRender = prefs.getBoolean("filter_exclude_ng_res", false);
        int indentWidthScale = prefs.getInt("res_indent_width_scale", 1);

        // The arguments are positional, so their order must follow the ResDisplayConfig
        // constructor exactly; many neighbours are int colours, and swapping two of them would
        // still compile.
        this.settingsFlow = p6.a0_2.c(new ResDisplayConfig(
                now, showDetails, abbreviateIdentifierList, abbreviateTitle,
                autoAaDisplay, filterConfig, defaultTextColor, defaultHeaderColor,
                defaultIdentifierListColor, defaultEmptyIdentifierListColor, defaultTitleColor,
                defaultHeaderSize, defaultTextSize,
                defaultThreadMasterTextColor, defaultSelfThreadMasterTextColor, defaultSelfThreadMasterHeaderTextColor,
                defaultParentResTextColor, defaultParentResHeaderTextColor,
                threadMasterVisualStyle, selfResVisualStyle, parentResVisualStyle,
                defaultThreadMasterIndicatorColor, defaultThreadMasterHeaderTextColor, defaultSelfResIndicatorColor,
                defaultParentResIndicatorColor, fallbackTextColor, fallbackHeaderColor,
                fallbackIndicatorColor, defaultLinkColors, lineSpacing,
                highlightResDate, displayTimeOnlyForToday,
                popularResThreshold, excludeNgTargetsFromResRender,
                indentWidthScale
        ));

        // Both wrappers take the flow built just above, so it must exist before either is created.
        this.readonlySettings = new app.flow.coroutines.V_2(settingsFlow);
        this.store = new SettingsStore(settingsFlow);

        // SharedPreferences holds its listeners through weak references, so updates stop arriving
        // once nothing else keeps this object reachable.
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Android can pass a null key, for example after the whole preference file is cleared;
        // that case is skipped, and the last committed snapshot stays as it is.
        if (key == null) {
            return;
        }
        // 末尾 2 つの引数は copy の既定値マスクで、どの項目を現在値から引き継ぐかを示す
        ResDisplayConfig current = (ResDisplayConfig) ((p6.k0_2) readonlySettings.l).i();
        // The snapshot is read once before the switch. Each case fills only the copy argument for
        // its own key, together with a fresh timestamp, and leaves the other arguments at zero,
        // false or null.
        switch (key) {
            case "abbreviate_nameless":
                // Worked mask: -4 in two's complement has every bit set except bits 0 and 1. The
                // next cases clear bit 0 plus one more bit: -6 bit 2, -10 bit 3 and -18 bit 4. The
                // second mask, 15, keeps its four low bits set. Bit 0 is cleared in every case,
                // alongside the fresh timestamp each one passes.
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), prefs.getBoolean("abbreviate_nameless", false), false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -4, 15));
                break;
            case "abbreviate_empty_id":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, prefs.getBoolean("abbreviate_empty_id", false), false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -6, 15));
                break;
            case "abbreviate_single_id":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, prefs.getBoolean("abbreviate_single_id", false), false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -10, 15));
                break;
            case "auto_aa_display":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, prefs.getBoolean("auto_aa_display", true), null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -18, 15));
                break;
            // The three trim keys share one case because TextNormalizer holds all three flags; it
            // is rebuilt from the current values of all three keys, and -34 clears bits 0 and 5.
            case "trim_start":
            case "trim_space":
            case "trim_end_space": {
                TextNormalizer textFilterConfig = new TextNormalizer(prefs.getBoolean("trim_start", false), prefs.getBoolean("trim_space", false), prefs.getBoolean("trim_end_space", false));
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, textFilterConfig, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -34, 15));
                break;
            }
            case "response_header_text_size":
                // -2050 is the complement of 2049, so it clears bits 0 and 11; the default of
                // 13.0f matches the constructor.
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, prefs.getFloat("response_header_text_size", 13.0f), 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -2050, 15));
                break;
            case "response_text_size":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, prefs.getFloat("response_text_size", 15.0f), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -4098, 15));
                break;
            case "thread_master_res_text_color":
                // -8194 clears bits 0 and 13, and the colour cases after it each clear one further
                // bit, such as -16386 for bit 14 and -65538 for bit 16.
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, prefs.getInt("thread_master_res_text_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResText)), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -8194, 15));
                break;
            case "self_res_text_color":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, prefs.getInt("self_res_text_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResText)), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -16386, 15));
                break;
            case "replay_res_text_color":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, prefs.getInt("replay_res_text_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResText)), 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -65538, 15));
                break;
            case "thread_master_res_header_text_color":
                // -4194306 is the complement of 4194305 and clears bits 0 and 22.
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, prefs.getInt("thread_master_res_header_text_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResHeaderText)), 0, 0, 0.0f, false, false, 0, false, 0, -4194306, 15));
                break;
            case "self_res_header_text_color":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, prefs.getInt("self_res_header_text_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResHeaderText)), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -32770, 15));
                break;
            case "reply_res_header_text_color":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, prefs.getInt("reply_res_header_text_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResHeaderText)), 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -131074, 15));
                break;
            case "thread_master_res_style":
                // The three style cases clear bits 18, 19 and 20 in turn, through -262146, -524290
                // and -1048578.
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, prefs.getInt("thread_master_res_style", 0), 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -262146, 15));
                break;
            case "self_res_style":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, prefs.getInt("self_res_style", 0), 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -524290, 15));
                break;
            case "replay_res_style":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, prefs.getInt("replay_res_style", 0), 0, 0, 0, 0, 0.0f, false, false, 0, false, 0, -1048578, 15));
                break;
            case "thread_master_res_indicator_color":
                // The indicator masks clear bit 21 here, then bit 23 with -8388610 and bit 24 with
                // -16777218, each together with bit 0.
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, prefs.getInt("thread_master_res_indicator_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResIndicator)), 0, 0, 0, 0.0f, false, false, 0, false, 0, -2097154, 15));
                break;
            case "self_res_indicator_color":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, prefs.getInt("self_res_indicator_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResIndicator)), 0, 0.0f, false, false, 0, false, 0, -8388610, 15));
                break;
            case "replay_res_indicator_color":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, prefs.getInt("replay_res_indicator_color", AppUtilKt.resolveThemeColor(context, jp.quavomex.R.attr.colorResIndicator)), 0.0f, false, false, 0, false, 0, -16777218, 15));
                break;
            // Parsed as in the constructor, so an absent key resets the spacing to 1.0f;
            // -1073741826 clears bits 0 and 30.
            case "line_spacing": {
                String spacingStr = prefs.getString("line_spacing", null);
                float newLineSpacing = 1.0f;
                if (spacingStr != null) {
                    newLineSpacing = Float.parseFloat(spacingStr);
                }
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, newLineSpacing, false, false, 0, false, 0, -1073741826, 15));
                break;
            }
            case "res_date_highlight":
                // 2147483646 is Integer.MAX_VALUE minus one, so it clears bit 0 and bit 31. The
                // four cases after it pass -2 and clear one bit of the second mask instead.
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, prefs.getBoolean("res_date_highlight", false), false, 0, false, 0, 2147483646, 15));
                break;
            case "res_time_only_today":
                // With 14, bit 0 of the second mask is cleared; popular_res_threshold uses 13 for
                // bit 1, filter_exclude_ng_res 11 for bit 2, and res_indent_width_scale 7 for bit
                // 3.
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, prefs.getBoolean("res_time_only_today", false), 0, false, 0, -2, 14));
                break;
            case "popular_res_threshold":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, prefs.getInt("popular_res_threshold", 3), false, 0, -2, 13));
                break;
            case "filter_exclude_ng_res":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, prefs.getBoolean("filter_exclude_ng_res", false), 0, -2, 11));
                break;
            case "res_indent_width_scale":
                commitSettings(ResDisplayConfig.copy(current, System.currentTimeMillis(), false, false, false, false, null, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, false, false, 0, false, prefs.getInt("res_indent_width_scale", 1), -2, 7));
                break;
            // Keys not listed here leave both the snapshot and the flow untouched.
            default:
                break;
        }
    }
}
