/*
 * A WorkManager job that trims a DiskCache on the IO dispatcher. It reports any thrown error to
 * Crashlytics and still ends in success.
 */
package jp.quavomex.presentation.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.imagecache.DiskCache
import app.postview.LinkMovementFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageCacheCleanupWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // The cache is created inside the try, so an error while building it is reported the
            // same way as an error from trim.
            val imageCache = DiskCache(LinkMovementFactory.create(applicationContext))
            withContext(Dispatchers.IO) {
                imageCache.trim()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(t)
        }
        // Success is returned even after a caught error, so WorkManager does not retry the run.
        return Result.success()
    }
}
