/*
 * Routes many unrelated callbacks through one class. Each instance pairs a numeric classId with a
 * target object, and each interface method casts target to the type that id implies and forwards
 * the call to it. Gesture events drive back presses, navigation or fragment filtering in two
 * activities, and result callbacks update thread-creation, NG-scope and image-upload screens. The
 * e method runs SQLite upkeep on an event store, while b POSTs a gzipped JSON batch and turns the
 * HTTP reply into a status, a redirect URL and a wait value. A target that does not fit the branch
 * its id selects fails with ClassCastException only when the callback fires.
 */
package app.telemetry;

import app.binding.flow.AppUtilKt;

import app.board.data.MappingFunction;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jp.quavomex.App;
import jp.quavomex.ui.board.ThreadCreationDialogFragment;
import jp.quavomex.ui.board.ThreadCreationFormFragment;
import jp.quavomex.ui.board.ThreadListFragment;
import jp.quavomex.ui.boardlist.BoardListActivity;
import jp.quavomex.ui.imageuploader.ImageUploaderActivity;
import jp.quavomex.ui.imageuploader.UploadedImageListFragment;
import jp.quavomex.ui.nextthreadsearch.NextThreadSearchActivity;
import jp.quavomex.ui.nextthreadsearch.NextThreadSearchFragment;
import jp.quavomex.ui.ng.NgDialogFragment;
import jp.quavomex.ui.ng.NgThreadDialogFragment;

import m0.z_2;

import app.board.ui.BoardDialogUiState;

import app.flow.coroutines.k0_2;

import app.board.fetch.BbsSelectionDialogFragment;
import app.board.fetch.BoardListActivityCompanion;

import r0.b0;

import s1.u_2;

import app.imageupload.ImageUploadDirections;
import app.imageupload.ui.ImageUploadNavActions;


import app.ng.ThreadSaveJob;
import app.ng.ThreadUiState;
import app.ng.ThreadViewModel;
import app.ng.NgEditViewModel;
import app.ng.NgUiState;
import app.ng.UpdateNgEntryJob;

import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;

import app.imagecache.DiskCache;
import app.imagecache.LoadState;
import app.imagecache.UrlPredicate;

import app.navigation2.AppResolver;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;
import app.gesture.ui.GestureCompleteListener;

import action.SearchCompanion;

import app.thread.domain.BoardIdHelperCompanion;
import app.thread.domain.Scope;


// One class for many callbacks; classId selects which callback this instance stands for.
public final class CallbackDispatcher implements R3.e_2, O2.e_2, R3.d_2, R3.a_2, e.b_2, S0.i, GestureCompleteListener, R3.c_2, B1.a_2 {
    /**
     * Selects the branch in each method that switches on it, and any id not listed falls to that
     * method's default branch. For example, onGestureComplete with 18 treats target as
     * ImageUploaderActivity, and with any other id as NextThreadSearchActivity.
     */
    public final int classId;
    /**
     * The receiver every callback is forwarded to. Its runtime type must match the branch classId
     * selects, because each method casts it without checking.
     */
    public final Object target;

    /**
     * Stores the pair as given without validating it, so a mismatched id and target shows up only
     * when a callback runs.
     */
    public CallbackDispatcher(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * Dispatches on the gesture's ordinal. Ordinal 1 triggers a back press through l(), and
     * ordinal 5 navigates to a new ActivityNavEntry through the activity's NavigationHistory. Any
     * other ordinal is offered to the current fragment, and the boolean from accepts is not used.
     */
    @Override
    public void onGestureComplete(GestureAction event) {
        Object target = this.target;
        switch (this.classId) {
            case 18: {
                ImageUploaderActivity activity = (ImageUploaderActivity) target;
                int flags = ImageUploaderActivity.$stable;
                int ordinal = event.ordinal();
                if (ordinal == 1) {
                    activity.l().onBackPressed();
                } else if (ordinal == 5) {
                    NavigationHistory navigationHistory = activity.appNavigator;
                    if (navigationHistory != null) {
                        NavigationHistory.navigateTo$default(navigationHistory, activity, new ActivityNavEntry(), activity.navController.getValue(), null, 24);
                    } else {
                        // With no navigation history set, the property name is passed to b6.i.i
                        // and then throw null raises a NullPointerException, so the navigation
                        // never happens.
                        b6.i.i("navigationManager");
                        throw null;
                    }
                } else {
                    // Ordinals other than 1 and 5, such as 0 or 3, reach this path. When there is
                    // no current fragment, or it does not implement GestureActionFilter, the event
                    // is dropped.
                    z_2 currentFragment = AppUtilKt.getCurrentFragment(activity);
                    if (currentFragment != null && currentFragment instanceof GestureActionFilter) {
                        ((GestureActionFilter) currentFragment).accepts(event);
                    }
                }
                return;
            }
            // Same three-way handling as id 18, but for NextThreadSearchActivity and its
            // repository field. The branches test ordinal 1 last, yet each ordinal ends in the
            // same action as above.
            default: {
                NextThreadSearchActivity activity = (NextThreadSearchActivity) target;
                SearchCompanion threadActionCompanion = NextThreadSearchActivity.Companion;
                int ordinal = event.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 5) {
                        NavigationHistory navigationHistory = activity.repository;
                        if (navigationHistory != null) {
                            NavigationHistory.navigateTo$default(navigationHistory, activity, new ActivityNavEntry(), activity.navController.getValue(), null, 24);
                        } else {
                            b6.i.i("navigationManager");
                            throw null;
                        }
                    } else {
                        z_2 currentFragment = AppUtilKt.getCurrentFragment(activity);
                        if (currentFragment != null && currentFragment instanceof GestureActionFilter) {
                            ((GestureActionFilter) currentFragment).accepts(event);
                        }
                    }
                } else {
                    activity.l().onBackPressed();
                }
                return;
            }
        }
    }

    /**
     * Forwards the value to the target's h method whatever classId is.
     */
    @Override
    public void accept(Object value) {
        a6.l_2 handler = (a6.l_2) this.target;
        AppResolver resolver = App.Companion;
        handler.h(value);
    }

    /**
     * Each branch passes the value through MappingFunction.h. Ids 5, 7 and 9 cast the result to
     * Bitmap, LoadState or Throwable, so a result of another type throws ClassCastException there.
     * Id 2 and unlisted ids return the result uncast.
     */
    @Override
    public Object apply(Object value) {
        switch (this.classId) {
            case 2: {
                MappingFunction mappingFunction = (MappingFunction) this.target;
                return mappingFunction.h(value);
            }
            case 5: {
                MappingFunction mappingFunction = (MappingFunction) this.target;
                return (Bitmap) mappingFunction.h(value);
            }
            case 7: {
                MappingFunction mappingFunction = (MappingFunction) this.target;
                return (LoadState) mappingFunction.h(value);
            }
            case 9: {
                MappingFunction mappingFunction = (MappingFunction) this.target;
                return (Throwable) mappingFunction.h(value);
            }
            default: {
                MappingFunction mappingFunction = (MappingFunction) this.target;
                return mappingFunction.h(value);
            }
        }
    }

    /**
     * Sends one POST to the URL held in request.m and turns the reply into an r1.b_2 of status,
     * redirect URL and wait value. Connection and encoding failures while writing the body become
     * 500 and 400 results instead of exceptions.
     */
    public r1.b_2 b(com.google.android.gms.internal.measurement.c_2 request) throws IOException {
        r1.c_2 backend = (r1.c_2) this.target;
        URL url = (URL) request.m;
        String tag = "CctTransportBackend";
        String logTag = O6.d_2.n(tag);
        // Level 4 is Log.INFO, so the request URL is logged only when info logging is enabled for
        // the derived tag.
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
        // backend's g field.
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed automatically, so a 3xx status and its Location header reach
        // the redirect branch below and go back to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
        // Declares the gzip encoding that the GZIPOutputStream wrapping of the body below actually
        // applies.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.o_3;
        // The API key header is sent only when the request carries a key. A null key leaves the
        // header out.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // Only opening and writing the request body falls back to 500/400; later failures propagate.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            // Builds a j3.e_2 encoder from the four fields of the encoder config. It writes the
            // batch as JSON text into the gzip stream through a BufferedWriter.
            b1.b_2 encoderHolder = backend.a;
            s1.m_2 batch = (s1.m_2) request.n;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            j3.d_2 encoderConfig = (j3.d_2) encoderHolder.m;
            j3.e_2 encoder = new j3.e_2(writer, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
            encoder.h(batch);
            encoder.j();
            // The writer itself is never closed, so this flush pushes its buffered characters into
            // the gzip stream. Closing the resources then writes the gzip trailer after them.
            // Without the flush, buffered text would be lost.
            encoder.b.flush();
        } catch (ConnectException | UnknownHostException e) {
            O6.d_2.g(tag, "Couldn't open connection, returning with 500", e);
            return new r1.b_2(500, null, 0L);
        } catch (EncodingException | IOException e) {
            O6.d_2.g(tag, "Couldn't encode request, returning with 400", e);
            return new r1.b_2(400, null, 0L);
        }

        int responseCode = connection.getResponseCode();
        logTag = O6.d_2.n(tag);
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Status Code: %d", responseCode));
        }
        O6.d_2.f(tag, "Content-Type: %s", connection.getHeaderField("Content-Type"));
        O6.d_2.f(tag, "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // For 301, 302 and 307, the Location header becomes the redirect URL with a wait of 0. A
        // missing or malformed Location makes the URL constructor throw MalformedURLException,
        // which propagates to the caller.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new r1.b_2(responseCode, new URL(location), 0L);
        }
        // Any other non-200 status, for example 404 or 503, returns that status with no URL and a
        // wait of 0, and the body is not read.
        if (responseCode != 200) {
            return new r1.b_2(responseCode, null, 0L);
        }
        // The body is decompressed only when the reply's Content-Encoding is exactly gzip.
        // Otherwise the raw stream is read.
        try (InputStream inputStream = connection.getInputStream();
             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            // u_2.a parses the body from the reader, and its field a becomes the wait value in the
            // 200 result.
            long nextRequestWait = u_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
            return new r1.b_2(responseCode, null, nextRequestWait);
        }
    }

    /**
     * Handles result-style callbacks by id. A result code of -1 is Activity.RESULT_OK, and any
     * other code, such as a cancel, skips the update in every branch that checks it.
     */
    @Override
    public void c(Object value) {
        Object target = this.target;
        switch (this.classId) {
            case 13: {
                ThreadCreationDialogFragment fragment = (ThreadCreationDialogFragment) target;
                // On OK, the form is submitted through request with the fragment's Y() value.
                // Otherwise J2.b_2.i(fragment).e() is called.
                if (((e.a_2) value).l == -1) {
                    fragment.getViewModel().request(fragment.Y(), true);
                } else {
                    J2.b_2.i(fragment).e();
                }
                return;
            }
            case 14: {
                ThreadCreationFormFragment fragment = (ThreadCreationFormFragment) target;
                e.a_2 result = (e.a_2) value;
                if (result.l == -1) {
                    // A missing intent or data string leaves the form state untouched. Otherwise
                    // the data string is appended to the message as a new line and the other
                    // fields are copied as they are.
                    Intent data = result.m;
                    if (data != null) {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            p6.k0_2 uiState = fragment.getViewModel().formStateFlow;
                            Object current;
                            app.board.ui.PostFormState state;
                            // Retries until the appended message is stored without a concurrent change in between.
                            do {
                                current = uiState.i();
                                state = (app.board.ui.PostFormState) current;
                            } while (!uiState.h(current, app.board.ui.PostFormState.copy$default(state, null, null, null, AppUtilKt.appendLine(state.message, dataString, false), null, 55)));
                        }
                    }
                }
                return;
            }
            case 16: {
                // Opens the BBS selection dialog on the activity's p() whatever Boolean arrives,
                // including null.
                h.k_2 activity = (BoardListActivity) target;
                Boolean result = (Boolean) value;
                BoardListActivityCompanion companion = BoardListActivity.Companion;
                new BbsSelectionDialogFragment().m0(activity.p(), "BBSSelectionDialogFragment");
                return;
            }
            case 19: {
                UploadedImageListFragment fragment = (UploadedImageListFragment) target;
                Uri uri = (Uri) value;
                // A null uri does nothing. A non-null one navigates to the image-upload
                // destination built from it.
                if (uri != null) {
                    ImageUploadNavActions.Companion.getClass();
                    AppUtilKt.navigateFragment(fragment, new ImageUploadDirections(uri));
                }
                return;
            }
            case 22: {
                app.ng.NgDialogHost fragment = (app.ng.NgDialogHost) target;
                e.a_2 result = (e.a_2) value;
                if (result.l == -1) {
                    Intent data = result.m;
                    if (data != null) {
                        NgEditViewModel viewModel = fragment.getViewModel();
                        Scope scope;
                        // The scope comes from the "result" extra through parse, or from
                        // getDefault when the extra is absent.
                        if (data.hasExtra("result")) {
                            BoardIdHelperCompanion companion = Scope.Companion;
                            String stringExtra = data.getStringExtra("result");
                            companion.getClass();
                            scope = BoardIdHelperCompanion.parse(stringExtra);
                        } else {
                            Scope.Companion.getClass();
                            scope = BoardIdHelperCompanion.getDefault();
                        }
                        // A job starts only when the new scope differs from the scope in the
                        // current UI state, so choosing the same scope again launches nothing.
                        if (!scope.equals(((NgUiState) viewModel.uiState.getValue()).scope)) {
                            m6.x_2.o(b0.f(viewModel), null, null, new UpdateNgEntryJob(viewModel, scope, null), 3);
                        }
                    }
                }
                return;
            }
            default: {
                // Mirrors the NG branch above, but reads ThreadUiState and starts ThreadSaveJob on
                // the thread dialog's view model.
                app.ng.NgThreadDialogHost fragment = (app.ng.NgThreadDialogHost) target;
                e.a_2 result = (e.a_2) value;
                if (result.l == -1) {
                    Intent data = result.m;
                    if (data != null) {
                        ThreadViewModel viewModel = fragment.getViewModel();
                        Scope scope;
                        if (data.hasExtra("result")) {
                            BoardIdHelperCompanion companion = Scope.Companion;
                            String stringExtra = data.getStringExtra("result");
                            companion.getClass();
                            scope = BoardIdHelperCompanion.parse(stringExtra);
                        } else {
                            Scope.Companion.getClass();
                            scope = BoardIdHelperCompanion.getDefault();
                        }
                        if (!scope.equals(((ThreadUiState) viewModel.uiState.getValue()).scope)) {
                            m6.x_2.o(b0.f(viewModel), null, null, new ThreadSaveJob(viewModel, scope, null), 3);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Both branches call refresh(false): id 15 on the thread list and any other id on the
     * next-thread search screen.
     */
    @Override
    public void d() {
        switch (this.classId) {
            case 15:
                ((ThreadListFragment) this.target).getViewModel().refresh(false);
                return;
            default:
                ((NextThreadSearchFragment) this.target).getViewModel().refresh(false);
                return;
        }
    }

    /**
     * Each branch does its work in one database call or transaction and returns that branch's
     * result, or null for ids 27 and default.
     */
    @Override
    public Object e() {
        Object target = this.target;
        switch (this.classId) {
            case 25: {
                // Reads every dropped-event row inside a transaction. A1.g_2 gets the store, an
                // empty map and a builder with an empty list and empty string, and the value
                // A1.l_2.l returns is cast to w1.a_2.
                A1.l_2 store = (A1.l_2) (A1.c_2) target;
                store.getClass();
                int ignored = w1.a_2.e;
                l1.i builder = new l1.i();
                builder.l = null;
                builder.m = new ArrayList<>();
                builder.n = null;
                builder.o = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                w1.a_2 metrics;
                try {
                    metrics = (w1.a_2) A1.l_2.l(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new A1.g_2(store, map, builder, 2));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 26: {
                A1.l_2 store = (A1.l_2) (A1.d_2) target;
                // Rows older than now minus the store's configured age are purged. For example,
                // now 1,000,000 and an age of 600,000 give a cutoff of 400,000, so rows with
                // timestamp_ms below 400,000 go.
                long cutoff = store.m.c() - store.o.d;
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counts per transport are recorded as MESSAGE_TOO_OLD through store.f before
                    // deletion. The same cutoff argument and transaction keep the counted rows
                    // equal to the deleted ones.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.f(count, w1.c_2.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed in finally even if store.f throws, before the
                        // delete runs.
                        cursor.close();
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the number of deleted rows, boxed as an Integer, or 0 when no row is
                // older than the cutoff.
                return deleted;
            }
            case 27: {
                A1.l_2 store = (A1.l_2) ((z1.i) target).i;
                SQLiteDatabase db = store.a();
                db.beginTransaction();
                try {
                    // Clearing the dropped counts and stamping the last upload time share one
                    // transaction, so either both changes are committed or neither is.
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current time from store.m.c() is concatenated straight into the SQL as a
                    // number, with no bound argument.
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.m.c()).execute();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return null;
            }
            default: {
                z1.k_2 initializer = (z1.k_2) target;
                // Runs initializer.c.a with 1 and false for each transport context that the
                // store's d returns for a new D4.g_2(1).
                for (t1.i transportContext : (Iterable<t1.i>) ((A1.l_2) initializer.b).d(new D4.g_2(1))) {
                    initializer.c.a(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Builds an m3.c_2 from container lookups: the Context, the d() value of J2.g_2, m3.d_2
     * through r, u3.b_2 through e, and the Executor registered under the key held in target.
     * classId is not consulted.
     */
    @Override
    public Object f(A4.b_2 container) {
        O2.p_2 executorKey = (O2.p_2) this.target;
        return new m3.c_2((Context) container.a(Context.class), ((J2.g_2) container.a(J2.g_2.class)).d(), container.r(m3.d_2.class),
                container.e(u3.b_2.class), (Executor) container.f(executorKey));
    }

    /**
     * Passes the images directory from the DiskCache config to Y5.k_2.x.
     */
    @Override
    public void run() {
        Y5.k_2.x(((DiskCache) this.target).config.imagesDir);
    }

    /**
     * Each branch calls h and unboxes the result to a boolean, so a null result throws
     * NullPointerException and a non-Boolean throws ClassCastException. Id 0 uses a
     * MappingFunction, and every other id uses a UrlPredicate.
     */
    @Override
    public boolean test(Object value) {
        switch (this.classId) {
            case 0: {
                MappingFunction mappingFunction = (MappingFunction) this.target;
                return (Boolean) mappingFunction.h(value);
            }
            case 4: {
                UrlPredicate predicate = (UrlPredicate) this.target;
                return (Boolean) predicate.h(value);
            }
            case 6: {
                UrlPredicate predicate = (UrlPredicate) this.target;
                return (Boolean) predicate.h(value);
            }
            case 8: {
                UrlPredicate predicate = (UrlPredicate) this.target;
                return (Boolean) predicate.h(value);
            }
            case 10: {
                UrlPredicate predicate = (UrlPredicate) this.target;
                return (Boolean) predicate.h(value);
            }
            default: {
                UrlPredicate predicate = (UrlPredicate) this.target;
                return (Boolean) predicate.h(value);
            }
        }
    }
}
