// Stand-in: a helper the response list dialog creates (kind 0) and never reads again; only its constructor is known.
package app.helper;

public final class ResultHelper {
    public final int kind;

    public ResultHelper(int kind) {
        this.kind = kind;
    }
}
