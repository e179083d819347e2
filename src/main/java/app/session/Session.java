package app.session;

/** A value that a session flow carries; the session mapping lets only these through. */
public interface Session {
}
