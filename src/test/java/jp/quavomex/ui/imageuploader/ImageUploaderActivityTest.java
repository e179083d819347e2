package jp.quavomex.ui.imageuploader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import app.model.UploadedImage;
import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11: the uploader screen lists the stored uploads, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ImageUploaderActivityTest {

    @Test
    public void storedUploadsAreListed() {
        String older = "https://i.imgur.com/a.png", newer = "https://i.imgur.com/b.png";
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.insertOrUpdate(new UploadedImage("a", new Date(1_700_000_000_000L), "hashA", older));
            realm.insertOrUpdate(new UploadedImage("b", new Date(1_700_000_100_000L), "hashB", newer));
        });

        ImageUploaderActivity activity = Robolectric.buildActivity(ImageUploaderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(2131362492);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(newer, ((TextView) list.getChildAt(0).findViewById(2131362719)).getText().toString());
    }
}
