// Stand-in: com.google.firebase.platforminfo.LibraryVersion (firebase-common; not in the build): a library name and version.
package library;

public final class VersionEntry {
    public final String libraryName;
    public final String version;

    public VersionEntry(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
