/*
 * Runs ImageCacheCleanupWorker directly, outside WorkManager, over files written under the cache's
 * images directory, with a size limit stored as a string preference. run builds WorkerParameters
 * by hand with a direct executor and with progress and foreground updaters whose futures are
 * already completed. As a result, doWork finishes on the calling thread inside runBlocking.
 */
package jp.quavomex.presentation.service

import android.app.Application
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.prefs.PreferenceStoreFactory
import jp.quavomex.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor

/** Background image-cache cleanup: over the size limit, the oldest cached images go, with their thumbnails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageCacheCleanupWorkerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun run(limitMb: String): ListenableWorker.Result {
        // commit writes synchronously, so the worker reads the new limit.
        PreferenceStoreFactory.create(app).sharedPreferences.edit().putString(app.getString(R.string.disk_cache_key), limitMb).commit()
        val direct = Executor { it.run() }
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            WorkManagerTaskExecutor(direct),
            object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
        return runBlocking { ImageCacheCleanupWorker(app, params).doWork() }
    }

    private fun cached(dir: String, name: String, modified: Long) =
        File(app.cacheDir, "images/$dir/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(600_000)); setLastModified(modified) }

    @Test
    fun overTheLimitTheOldestImageAndItsThumbnailsAreDeleted() {
        val files = listOf(cached("full", "old", 1_000_000L), cached("full", "new", 2_000_000L),
            cached("thumb96", "old", 3_000_000L), cached("thumb96", "new", 3_000_000L))
        // Together the four files hold 2,400,000 bytes, yet a limit of "2" keeps all of them. The
        // test therefore expects only the two full images, 1,200,000 bytes, to count against the
        // limit.
        assertEquals(ListenableWorker.Result.success(), run("2"))
        assertEquals(listOf(true, true, true, true), files.map { it.exists() })
        assertEquals(ListenableWorker.Result.success(), run("1"))
        // At "1" the full images' 1,200,000 bytes are over the limit, so the older full image
        // goes, leaving 600,000. Its thumbnail goes too, although its time equals the other
        // thumbnail's, so thumbnails follow their image by name rather than by age.
        assertEquals(listOf(false, true, false, true), files.map { it.exists() })
    }
}
