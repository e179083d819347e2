package jp.quavomex.ui.thread;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.thread2.ThreadURLs;
import jp.quavomex.App;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J4: a thread whose dat is already stored opens on ThreadActivity and shows its responses, the network being down. */
@RunWith(RobolectricTestRunner.class)
public class ThreadScreenTest {

    static final String URL = "https://agree.5ch.net/test/read.cgi/news/1700000000/";

    @Test
    public void storedThreadShowsItsResponses() throws Exception {
        File dat = ThreadURLs.parseThreadURL(URL).toThreadID()
                .getDatFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "dat"));
        dat.getParentFile().mkdirs();
        Files.write(dat.toPath(), ("Anonymous<>sage<>2024/01/01(Mon) 00:00:00.00 ID:abcd1234<> First post body <>Thread title\n"
                + "Poster<><>2024/01/01(Mon) 00:00:01.00 ID:efgh5678<> Second post body <>\n").getBytes(Charset.forName("ms932")));

        // No network: every request of the app's client fails (the board's settings fetch too).
        App app = (App) RuntimeEnvironment.getApplication();
        F6.C_2 builder = app.cookieHttpClient.a();
        builder.c.add((okhttp3.Interceptor) chain -> { throw new IOException("offline"); });
        app.cookieHttpClient = new F6.D_2(builder);
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("threadURL", URL);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && texts.stream().noneMatch(t -> t.contains("Second post body")); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        for (int i = 0; i < 5; i++, Thread.sleep(100)) ShadowLooper.idleMainLooper(); // the board's settings fetch ends
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("First post body")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Second post body")));
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
