/*
 * A WorkManager job that runs threadUseCase.cleanup() on the IO dispatcher and reports any thrown
 * error to Crashlytics. It needs a custom WorkerFactory, because the default factory only builds
 * the two-argument constructor.
 */
package jp.quavomex.presentation.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import j5.ThreadUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThreadCleanupWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val threadUseCase: ThreadUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            withContext(Dispatchers.IO) {
                threadUseCase.cleanup()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(t)
        }
        // A failed cleanup is also reported as success, so WorkManager does not retry it.
        return Result.success()
    }
}
