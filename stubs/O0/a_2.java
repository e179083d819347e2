// Stand-in: kotlinx.coroutines.internal.Symbol (a named marker object), under the name this app's code creates it
// by (name, and the kind of the R8-merged class).
package O0;

public final class a_2 {
    public final String symbol;

    public a_2(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + '>';
    }
}
