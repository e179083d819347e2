// Guess: the local rule dialog's two collectors, read from what its view model publishes (BoardLoadCoroutine): kind 0
// gets the TitleState (the rule page's text, and whether it is loading) and shows it in the web view, any other kind
// gets the LoadError of a failed load, which is shown and then cleared.
package app.board.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import jp.quavomex.ui.board.LocalRuleDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LocalRuleStateCollector implements app.flow.coroutines.FlowCollector {
    public final LocalRuleDialogFragment fragment;
    public final int kind;

    public LocalRuleStateCollector(LocalRuleDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (kind == 0) {
            TitleState state = (TitleState) value;
            ((View) fragment.binding.primary).setVisibility(state.isLoading ? 0 : 8);
            if (state.text != null) {
                ((WebView) fragment.binding.webView).loadDataWithBaseURL(fragment.getViewModel().boardUrl.getBoardUrl(), state.text, "text/html", "UTF-8", null);
            }
        } else if (value != null) {
            Toast.makeText(fragment.Y(), ((LoadError) value).message, 0).show();
            fragment.getViewModel().errorState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
