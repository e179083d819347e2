package app.shared;

/**
 * What importing a backup file did: RealmImportResult when Realm data was restored,
 * ZipImportResult when none was.
 */
public abstract class ImportResult {
}
