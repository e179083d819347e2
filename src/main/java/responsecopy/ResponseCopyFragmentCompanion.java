package responsecopy;

/** Companion of ResponseCopyFragment; it has no members. */
public final class ResponseCopyFragmentCompanion {
}
