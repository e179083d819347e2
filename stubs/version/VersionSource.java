// Stand-in: the version extractor of com.google.firebase.platforminfo.LibraryVersionComponent (firebase-common; not in
// the build); mode selects the value that DispatchingCallback.create reads from the context.
package version;

public final class VersionSource {
    public final int mode;

    public VersionSource(int mode) {
        this.mode = mode;
    }
}
