package app.image;

import android.content.Context;

import app.board.BBSRepository;
import app.imagecache.DiskCache;
import app.imagecache.ImageLoaderState;
import app.imagecache.LoadStateStore;
import app.postview.ImageCache;
import app.postview.LinkMovementFactory;

import java.util.HashMap;

/**
 * Gives the process's single image loader component (AppComponentHolder), made on the first call.
 */
public final class AppComponentCompanion {
    public static AppComponentHolder getInstance(Context context) {
        AppComponentHolder holder = AppComponentHolder.instance;
        if (holder == null) {
            synchronized (AppComponentCompanion.class) {
                holder = AppComponentHolder.instance;
                if (holder == null) {
                    holder = new AppComponentHolder();
                    fill(holder.loaderState, context);
                    AppComponentHolder.instance = holder;
                }
            }
        }
        return holder;
    }

    // Guess (nothing in the tree filled it): the loader's parts as its readers use them. The HTTP client
    // (topLeftCornerSize) is set by App.initHttpClients; progress is written to leftEdge and read from
    // bottomEdge, so both hold one processor. The memory cache size and the state file name are chosen.
    private static void fill(ImageLoaderState state, Context context) {
        ImageCache config = LinkMovementFactory.create(context);
        state.topLeftCorner = config;
        state.topRightCorner = new LoadStateStore(config.context.getSharedPreferences("thumbnail_state", 0));
        state.bottomRightCorner = new DiskCache(config);
        state.bottomLeftCorner = new BBSRepository(100);
        state.pendingRequests = new HashMap();
        state.bottomRightCornerSize = new m4.b_2();
        state.bottomLeftCornerSize = new m4.b_2();
        state.topEdge = new m4.b_2();
        state.subject = new rx.subject.PublishSubject();
        state.bottomEdge = state.leftEdge = new k4.b_2();
    }
}
