package app.glue;

import app.board.data.KeyValueFileStore;
import app.board.data.ThreadFileStore;
import app.board.data.ThreadRepository;

import okhttp3.OkHttpClient;

/**
 * What a thread fetch needs in one object: the HTTP client, the dat store, the header store and
 * the thread repository. AppModule.provideApiClient sets all four right after construction.
 */
public final class ApiClient {
    /** Stored response headers of each dat (cache directory). */
    public KeyValueFileStore cacheStore;
    /** Dat files and their tag files (files/dat). */
    public ThreadFileStore datStore;
    public OkHttpClient httpClient;
    public ThreadRepository pelriNorRepo;
}
