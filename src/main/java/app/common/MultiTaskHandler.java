/*
 * Serves as one object for many callback interfaces, with the int mode given at construction
 * choosing what apply, handle and create do. In apply, the modes read transport contexts from the
 * event database, return a no-op UI action, encode crash reports as UTF-8 JSON bytes or decode
 * image bytes. In create, they supply executors or transport components for a component container.
 * The methods then and onFailure ignore the mode and handle the outcome of queueing a crash report
 * and of a settings fetch.
 */
package app.common;

import app.bytes.StaticImageDecoder;
import component.InstanceFactory;
import app.crashreport.QueuedReport;
import app.deferred.ProviderHandler;
import app.deferred.ValueProvider;
import app.eventstore.DatabaseFunction;
import app.executors.MainThreadExecutor;
import reactive.ValueMapper;
import app.gif.GifImageDecoder;
import app.imagecache.ImageFormatDetector;
import app.imagecache.ImageFormat;
import app.json.ReportJson;
import app.logging.CrashLogger;
import app.priority.PriorityMapping;
import app.report.CrashReport;
import app.serialization.ReportTransform;
import app.tasks.TaskCallback;
import app.tasks.TaskListener;
import app.thread.ui.StateAction;
import app.transport.TransportContextInfo;
import component.ComponentContainer;
import app.ui2.HandlerOwner;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.datatransport.Transformer;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

/**
 * One implementation of several callback interfaces; the mode picks what each callback does.
 */
public final class MultiTaskHandler implements DatabaseFunction, ValueMapper, ProviderHandler, InstanceFactory, TaskCallback, TaskListener, Transformer {
    /**
     * Fixed for the instance. The same value is matched in apply, handle and create, so a mode
     * meant for one interface gets the default branch of the others.
     */
    public final int mode;

    public MultiTaskHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object o) {
        switch (this.mode) {
            case 1 -> {
                SQLiteDatabase database = (SQLiteDatabase) o;
                // Lists each transport context that has at least one event, once, by joining on
                // context_id with distinct.
                Cursor cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                ArrayList contexts;
                try {
                    contexts = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        com.google.android.gms.internal.measurement.c_2 builder = TransportContextInfo.builder();
                        builder.v(cursor.getString(1));
                        // Column 2 is the stored priority integer. An unknown value makes
                        // fromValue throw, which leaves the loop and closes the cursor.
                        builder.o_3 = PriorityMapping.fromValue(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64 text; a null column gives null extras rather
                        // than an empty array.
                        builder.n = extras == null ? null : Base64.decode(extras, 0);
                        contexts.add(builder.c());
                    }
                } finally {
                    // Closed in finally, so the cursor is released even when building a row
                    // throws.
                    cursor.close();
                }
                return contexts;
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(o, "it");
                // Any non-null input maps to StateAction.None.
                return StateAction.None;
            }
            case 25 -> {
                CrashReport message = (CrashReport) o;
                ReportTransform.instance.getClass();
                // Encodes the report to JSON and returns its UTF-8 bytes.
                return ReportJson.encoder.encode(message).getBytes(Charset.forName("UTF-8"));
            }
            default -> {
                byte[] bytes = (byte[]) o;
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                // Checks the bytes' format: GIF data goes to the GIF decoder, and every other
                // format goes to the static decoder.
                return ImageFormatDetector.detectType(bytes) == ImageFormat.GIF
                        ? new GifImageDecoder().decode(bytes)
                        : new StaticImageDecoder().decode(bytes);
            }
        }
    }

    @Override
    public void handle(ValueProvider provider) {
        switch (this.mode) {
            // Mode 9 leaves the provider untouched.
            case 9 -> {
            }
            default -> {
                provider.get().getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public Object then(Z1.n_2 task) {
        boolean sent = false;
        // Returns whether the report was enqueued. A failed deletion of its file is only logged
        // and still returns true.
        if (!task.isSuccessful()) {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        } else {
            QueuedReport appReport = (QueuedReport) task.getResult();
            CrashLogger logger = CrashLogger.instance;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + appReport.sessionId);
            File reportFile = appReport.file;
            boolean deleted = reportFile.delete();
            sent = true;
            if (deleted) {
                logger.debug("Deleted report file: " + reportFile.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
        }
        return sent;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    @Override
    public Object create(ComponentContainer container) {
        return switch (this.mode) {
            // Modes 10 to 12 return scheduled executors from the registrar's holders; mode 11
            // reads c and mode 12 reads b.
            case 10 -> (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 11 -> (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 12 -> (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 13 -> MainThreadExecutor.INSTANCE;
            // Modes 26 and 27 and the default build transport components from the container.
            case 26 -> TransportRegistrar.c(container);
            case 27 -> TransportRegistrar.b(container);
            default -> TransportRegistrar.a(container);
        };
    }

    public MultiTaskHandler(HandlerOwner owner) {
        // The owner is not kept. Mode 18 matches no case, so every switch takes its default
        // branch.
        this.mode = 18;
    }
}
