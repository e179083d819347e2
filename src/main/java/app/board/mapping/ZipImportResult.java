/*
 * A shared result that importUri returns when no Realm data was imported.
 */
package app.board.mapping;

import app.shared.ImportResult;

public final class ZipImportResult extends ImportResult {
    public static final ZipImportResult instance = new ZipImportResult();
}
