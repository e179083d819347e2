// The colour style of one kind of response (the thread master's, the user's own, replies to them),
// with the preference keys that PrefsListener reads; the code calls it ThreadViewModel, a name that
// the thread title view model of this package holds too.
package app.thread.ui;

import java.util.Arrays;
import java.util.List;

import jp.quavomex.R;

public enum ResponseStyle {
    ThreadMaster(R.string.thread_master_res_style_title, "thread_master_res_text_color", "thread_master_res_header_text_color", "thread_master_res_indicator_color", "thread_master_res_style"),
    Self(R.string.self_res_style_title, "self_res_text_color", "self_res_header_text_color", "self_res_indicator_color", "self_res_style"),
    Reply(R.string.reply_res_style_title, "replay_res_text_color", "reply_res_header_text_color", "replay_res_indicator_color", "replay_res_style");

    public static final List<ResponseStyle> entries = Arrays.asList(values());

    public final int title;
    public final String textColorKey;
    public final String headerTextColorKey;
    public final String indicatorColorKey;
    public final String typefaceKey;

    ResponseStyle(int title, String textColorKey, String headerTextColorKey, String indicatorColorKey, String typefaceKey) {
        this.title = title;
        this.textColorKey = textColorKey;
        this.headerTextColorKey = headerTextColorKey;
        this.indicatorColorKey = indicatorColorKey;
        this.typefaceKey = typefaceKey;
    }
}
