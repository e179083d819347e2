// Stand-in: androidx.hilt.work.HiltWorkerFactory (androidx.hilt:hilt-work, which no registry here serves),
// under the name this app's code calls it by: workers named in the map are built by their assisted
// factories, the rest by WorkManager's default factory.
package o0;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class a_2 extends WorkerFactory {
    private final Map<String, ? extends Provider<?>> workerFactories;

    public a_2(Map workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<?> factoryProvider = workerFactories.get(workerClassName);
        if (factoryProvider == null) {
            return null;
        }
        return ((WorkerAssistedFactory<?>) factoryProvider.get()).create(appContext, workerParameters);
    }
}
