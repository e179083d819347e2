/*
 * A shared result that importUri returns for a .realm pick or an unpacked zip.
 */
package app.board.mapping;

import app.shared.ImportResult;

public final class RealmImportResult extends ImportResult {
    public static final RealmImportResult instance = new RealmImportResult();
}
