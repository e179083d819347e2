package app.net;

/** The outcome of a sign-in request: Success, Failed or ServerError. */
public abstract class LoginResult {
}
