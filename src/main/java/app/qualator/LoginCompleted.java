/*
 * Login state that marks a finished login and carries its result; two completed states are equal
 * when their results are equal.
 */
package app.qualator;

import app.net.LoginResult;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCompleted extends LoginState {

    public final LoginResult loginResult;

    public LoginCompleted(LoginResult qualatorLoginResult) {
        super();
        this.loginResult = qualatorLoginResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginCompleted)) {
            return false;
        } else {
            // Null-safe comparison in which the result is the only field that counts.
            return Intrinsics.areEqual(this.loginResult, ((LoginCompleted) other).loginResult);
        }
    }

    @Override
    public int hashCode() {
        return this.loginResult.hashCode();
    }

    @Override
    public String toString() {
        return "Completed(qualatorLoginResult=" + this.loginResult + ')';
    }
}
