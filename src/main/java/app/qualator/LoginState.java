package app.qualator;

/**
 * State of a qualator login attempt: {@link LoginIdle} before any attempt, {@link LoginCompleted}
 * once an attempt has finished.
 */
public abstract class LoginState {
}
