package app.ui;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

/**
 * HTMLで渡されたメッセージを表示するダイアログ
 */
public final class MessageDialogFragment extends m0.r_2 {

    public static final MessageDialogFactory Companion = new MessageDialogFactory();
    public Spanned message;
    public String title;

    public MessageDialogFragment() {
    }

    @Override
    public final Dialog j0() {
        l2.b_2 builder = new l2.b_2(this.Y());
        String title = this.title;
        builder.setTitle(title);
        builder.setMessage(this.message);
        builder.r(new MessageDismissListener());
        return builder.c();
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        // Arguments are required here.
        BaseBundle arguments = this.r;
        b6.i.b(arguments);
        this.title = arguments.getString("title");
        BaseBundle arguments1 = this.r;
        b6.i.b(arguments1);
        // Without "text", message stays null.
        if (arguments1.getString("text") != null) {
            BaseBundle arguments2 = this.r;
            b6.i.b(arguments2);
            String text = arguments2.getString("text");
            b6.i.b(text);
            // API 24 and newer parse through I.b_2.c. Older versions use the one-argument
            // Html.fromHtml.
            if (Build.VERSION.SDK_INT >= 24) {
                this.message = I.b_2.c(text);
            } else {
                this.message = Html.fromHtml(text);
            }
        }
    }
}
