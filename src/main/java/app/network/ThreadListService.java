package app.network;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Fetches thread lists over the shared cookie client, with responses kept in the 20 MB
 * "threadList" disk cache that AppModule's provider hands in.
 */
public final class ThreadListService {
   public final F6.D_2 client;
   public final Cache cache;
   /** The shared client with the thread list cache set; it shares the pool and cookies of client. */
   public final OkHttpClient cachedClient;

   public ThreadListService(F6.D_2 client, Cache cache) {
      this.client = client;
      this.cache = cache;
      this.cachedClient = client.newBuilder().cache(cache).build();
   }
}
