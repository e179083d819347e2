// Stand-in: androidx.datastore.core.StorageConnection (DataStore 1.1; the build has 1.0), as far as the app's copy of
// DataStoreImpl's completion handler (app.cache.CallbackHandler, kind 1) calls it: close().
package c0

interface i : java.io.Closeable {
    override fun close()
}
