// Stand-in: io.reactivex.Single under the name this app's code calls it by, into which R8 merged static helpers: Hilt's EntryPointAccessors.fromApplication, Rx Exceptions.throwIfFatal, Room's DBUtil.query and the datatransport log helpers.
package O6;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import dagger.hilt.android.EntryPointAccessors;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;

public abstract class d_2<T> extends Single<T> {

    /** subscribe(observer) */
    public final void w(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** EntryPointAccessors.fromApplication */
    public static <E> E i(Context context, Class<E> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }

    /** Exceptions.throwIfFatal */
    public static void y(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** DBUtil.query(db, query, maybeCopy) */
    public static Cursor r(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy);
    }

    /** The log tag of the transport runtime for a tag (Logging.getTag). */
    public static String n(String tag) {
        return "TransportRuntime." + tag;
    }

    /** Logging.d(tag, format, arg): logs at debug level when that level is on. */
    public static void f(String tag, String format, Object arg) {
        String logTag = n(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    /** Logging.e(tag, message, error): logs at error level when that level is on. */
    public static void g(String tag, String message, Throwable error) {
        String logTag = n(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, error);
        }
    }
}
