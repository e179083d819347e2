package jp.quavomex.ui.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Viewing an image (J10): ImageActivity opens its pager on the url with the image view and status text of ImageFragment.
 * (Showing the picture from the disk cache is not reached: the fetcher always downloads, see the report.) */
@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    @Test
    public void theImageScreenOpensOnTheUrl() {
        Uri url = Uri.parse("https://i.imgur.com/abcdefg.png");

        ArrayList<Uri> urls = new ArrayList<>();
        urls.add(url);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putParcelableArrayListExtra("urls", urls);
        ActivityController<ImageActivity> controller = Robolectric.buildActivity(ImageActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = controller.get().findViewById(2131362252);
        assertNotNull(image);
        assertEquals(android.view.View.VISIBLE, ((android.view.View) controller.get().findViewById(2131362643)).getVisibility());
    }
}
