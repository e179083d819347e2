package jp.quavomex.ui.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;

import app.image.AppComponentCompanion;
import app.imagecache.LoadState;
import app.imagecache.LoadStateStore;
import jp.quavomex.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Viewing an image: ImageActivity opens its pager on the url with the image view and status text of ImageFragment,
 * and shows the picture that the app's image client fetches. */
@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    /** An image on a host that no site resolver takes opens too, as the image itself. */
    @Test
    public void theImageScreenOpensOnTheUrl() {
        Uri url = Uri.parse("https://example.com/pictures/abcdefg.png");

        ArrayList<Uri> urls = new ArrayList<>();
        urls.add(url);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putParcelableArrayListExtra("urls", urls);
        ActivityController<ImageActivity> controller = Robolectric.buildActivity(ImageActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView image = controller.get().findViewById(2131362252);
        assertNotNull(image);
        assertEquals(android.view.View.VISIBLE, ((android.view.View) controller.get().findViewById(2131362643)).getVisibility());
    }

    /** An image whose stored state is Deleted opens on the deleted text, without a load. */
    @Test
    public void aStoredDeletedImageShowsAsDeleted() {
        App app = (App) RuntimeEnvironment.getApplication();
        Uri url = Uri.parse("https://example.com/pictures/gone.png");
        ((LoadStateStore) AppComponentCompanion.getInstance(app).loaderState.topRightCorner).put(url, LoadState.Deleted);

        ArrayList<Uri> urls = new ArrayList<>();
        urls.add(url);
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class,
                new Intent(app, ImageActivity.class).putParcelableArrayListExtra("urls", urls)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(2131951762), ((android.widget.TextView) activity.findViewById(2131362643)).getText().toString());
    }

    @Test
    public void thePictureTheAppsClientFetchesIsShown() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        F6.C_2 builder = app.dispatcherHttpClient.a();
        builder.c.add((okhttp3.Interceptor) chain -> new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                .code(200).message("").body(okhttp3.ResponseBody.create(png.toByteArray(), okhttp3.MediaType.get("image/png"))).build());
        AppComponentCompanion.getInstance(app).loaderState.topLeftCornerSize = new F6.D_2(builder);

        ArrayList<Uri> urls = new ArrayList<>();
        urls.add(Uri.parse("https://i.imgur.com/hijklmn.png"));
        Intent intent = new Intent(app, ImageActivity.class).putParcelableArrayListExtra("urls", urls);
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(2131362252);
        shadowOf(Looper.getMainLooper()).idle();
        // With the default network setting nothing downloads by itself: a tap on the image starts the load.
        long t = android.os.SystemClock.uptimeMillis();
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        // The picture is fetched and decoded off the main thread: wait (at most 10 s) until it reaches the view.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals(4, image.getDrawable().getIntrinsicWidth());
        assertEquals(android.view.View.GONE, ((android.view.View) activity.findViewById(2131362643)).getVisibility());
    }
}
