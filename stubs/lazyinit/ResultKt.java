// Stand-in: kotlin.LazyKt, under another name this app's code calls it by (lazy comes from core.ResultKt).
package lazyinit;

public final class ResultKt extends core.ResultKt {
    private ResultKt() {
    }
}
