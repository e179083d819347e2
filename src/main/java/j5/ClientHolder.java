package j5;

import F6.D_2;

/**
 * Holds the HTTP client with the limited number of concurrent requests. App.initHttpClients
 * replaces it on each call, so it is null until the first call.
 */
public final class ClientHolder {
    public volatile D_2 dispatcherClient;
}
