package j5;

/**
 * The process-wide component holder (one per application, got with
 * AppComponentHolderCompanion.getComponent). Its clientHolder keeps the HTTP client with the
 * request limit that App.initHttpClients builds.
 */
public final class AppComponentHolder {
    public final ClientHolder clientHolder = new ClientHolder();
}
