// Stand-in: androidx.core.app.ShareCompat.IntentBuilder, under the name this app's code calls it by. The code
// writes the text and the chooser title as fields, so they are handed to the builder when it starts.
package app.shared;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.ShareCompat;

public class ShareIntentBuilder extends ShareCompat.IntentBuilder {
    public final Intent intent;
    public CharSequence text;
    public CharSequence chooserTitle;

    public ShareIntentBuilder(Context context) {
        super(context);
        this.intent = getIntent();
    }

    @Override
    public ShareCompat.IntentBuilder setChooserTitle(CharSequence title) {
        this.chooserTitle = title;
        return super.setChooserTitle(title);
    }

    @Override
    public ShareCompat.IntentBuilder setText(CharSequence text) {
        this.text = text;
        return super.setText(text);
    }

    @Override
    public void startChooser() {
        if (this.text != null) {
            super.setText(this.text);
        }
        super.setChooserTitle(this.chooserTitle);
        super.startChooser();
    }

    public void startShare() {
        startChooser();
    }
}
