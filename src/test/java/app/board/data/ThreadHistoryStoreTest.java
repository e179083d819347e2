package app.board.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.thread2.HistoryThread;
import app.thread2.ThreadURLs;

import io.realm.I_2;
import io.realm.Realm;
import io.realm.e_2;

import java.io.File;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A thread-history entry saved through SaveThreadTransaction is read back through ThreadByIdQuery. Each one
 * opens and closes its own Realm, so the read comes from the file the save wrote.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreadHistoryStoreTest {

    @Test
    public void savedHistoryThreadReadsBackById() {
        Application app = RuntimeEnvironment.getApplication();
        // The Realm set-up of App.onCreate: init, then schema version 43 as the default configuration.
        Realm.K(app);
        I_2 builder = new I_2(e_2.r);
        builder.c = 43L;
        Realm.M(builder.a());

        ThreadURL url = ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000000/");
        assertNull(new ThreadByIdQuery(url.toThreadID(), null).invokeSuspend(kotlin.Unit.INSTANCE));

        new SaveThreadTransaction(new HistoryThread(url, "Thread title", 12, 0), null)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        assertEquals(true, new File(app.getFilesDir(), "default.realm").isFile());

        HistoryThread read = (HistoryThread) new ThreadByIdQuery(url.toThreadID(), null)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        assertNotNull(read);
        assertEquals(url.getUrl(), read.url.getUrl());
        assertEquals("Thread title", read.title);
        assertEquals(12, read.writingCount);
    }
}
