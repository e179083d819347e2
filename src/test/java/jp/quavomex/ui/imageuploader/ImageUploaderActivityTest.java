/*
 * Robolectric tests of ImageUploaderActivity: stored UploadedImage rows are listed, a picked image
 * is uploaded, and an upload is deleted. The upload and delete tests put a single interceptor into
 * the client that is already built, so every request it sends is recorded and answered with canned
 * JSON. Each test then waits, idling the main looper with short sleeps, until the list's item
 * count changes, and lays the list out by hand before it reads rows. The assertions check the
 * recorded request's method, URL and header, and the titles of the rows.
 */
package jp.quavomex.ui.imageuploader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.model.UploadedImage;
import io.realm.Realm;
import jp.quavomex.App;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The uploader screen lists the stored uploads, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ImageUploaderActivityTest {

    /**
     * The second upload is 100 s newer than the first, so it must be the first row.
     */
    @Test
    public void storedUploadsAreListed() {
        String older = "https://i.imgur.com/a.png", newer = "https://i.imgur.com/b.png";
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.insertOrUpdate(new UploadedImage("a", new Date(1_700_000_000_000L), "hashA", older));
            realm.insertOrUpdate(new UploadedImage("b", new Date(1_700_000_100_000L), "hashB", newer));
        });

        ImageUploaderActivity activity = Robolectric.buildActivity(ImageUploaderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The upload list; rows are read after a manual layout.
        RecyclerView list = activity.findViewById(2131362492);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Both stored uploads are in the adapter.
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 shows the newer link, which means newest first.
        assertEquals(newer, ((TextView) list.getChildAt(0).findViewById(2131362719)).getText().toString());
    }

    /** The picked image is posted to imgur with the app's client id; the stored upload shows in the list. */
    @Test
    public void aPickedImageIsUploadedAndListed() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The interceptor may run on the client's own thread while the test reads the list.
        List<Request> sent = new CopyOnWriteArrayList<>();
        // A successful upload reply whose link is the one the new row must show.
        String json = "{\"data\":{\"id\":\"c\",\"datetime\":1700000200,\"deletehash\":\"hashC\",\"link\":\"https://i.imgur.com/c.png\"},\"success\":true,\"status\":200}";
        Interceptor imgur = chain -> {
            sent.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
        };
        // The upload client (App.networkMonitor) takes no interceptor after it is built: hand one to the built client.
        Field interceptors = OkHttpClient.class.getDeclaredField("interceptors");
        interceptors.setAccessible(true);
        // Replaces the client's interceptor list with a one-element list, so the request never
        // leaves the test.
        interceptors.set(app.networkMonitor, Collections.singletonList(imgur));
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked content Uri reads as three bytes.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));

        ImageUploaderActivity activity = Robolectric.buildActivity(ImageUploaderActivity.class).setup().get();
        // This tap starts the picker, whose intent is taken and answered with RESULT_OK and the
        // picked Uri.
        activity.findViewById(2131362715).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        RecyclerView list = activity.findViewById(2131362492);
        // Waits up to 100 times 100 ms for the stored upload to reach the list.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // The first recorded request is the upload.
        assertEquals("POST https://api.imgur.com/3/image", sent.get(0).method() + " " + sent.get(0).url());
        assertTrue(sent.get(0).header("Authorization").startsWith("Client-ID "));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals("https://i.imgur.com/c.png", ((TextView) list.getChildAt(0).findViewById(2131362719)).getText().toString());
        androidx.navigation.NavController nav = (androidx.navigation.NavController) activity.navController.getValue();
        // Back on the graph's start destination once the dialog has closed.
        assertEquals(nav.getGraph().getStartDestinationId(), nav.getCurrentDestination().getId()); // the upload dialog closed
    }

    /** A long press opens a stored upload's dialog; its delete: DELETE to imgur with its delete hash, and the row goes. */
    @Test
    public void anUploadIsDeletedFromItsDialog() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        List<Request> sent = new CopyOnWriteArrayList<>();
        Interceptor imgur = chain -> {
            sent.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .body(ResponseBody.create("{\"data\":true,\"success\":true,\"status\":200}", MediaType.get("application/json"))).build();
        };
        Field interceptors = OkHttpClient.class.getDeclaredField("interceptors");
        interceptors.setAccessible(true);
        interceptors.set(app.networkMonitor, Collections.singletonList(imgur));
        Realm.getDefaultInstance().executeTransaction(realm ->
                realm.insertOrUpdate(new UploadedImage("d", new Date(1_700_000_000_000L), "hashD", "https://i.imgur.com/d.png")));

        ImageUploaderActivity activity = Robolectric.buildActivity(ImageUploaderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(2131362492);
        // Waits up to 50 times 50 ms for the stored row.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a child of the navigation host fragment, so it is looked up among that
        // host's children.
        androidx.fragment.app.Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof UploadedImageDialogFragment) ((UploadedImageDialogFragment) f).binding.deleteButton.performClick();
        }
        // Waits while the row is still listed.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // The stored delete hash (hashD) is the last path segment.
        assertEquals("DELETE https://api.imgur.com/3/image/hashD", sent.get(0).method() + " " + sent.get(0).url());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
