/*
 * Login state before any attempt, shared through one static instance.
 */
package app.qualator;

public final class LoginIdle extends LoginState {
    public static final LoginIdle instance = new LoginIdle();
}
