/*
 * Collects values for ThreadSearchFragment with one job per kind. Kind 0 takes a ThreadEvent
 * setting, kind 1 a loading flag, kind 2 the list of ErrorState values, and any other kind a
 * ThreadSearchUiState. Each branch writes to the fragment's adapter or binding and returns unit
 * without suspending. The adapter branches throw when threadSearchAdapter is still null, so
 * collection must start only after the adapter is set.
 */
package app.threadsearch;

import jp.quavomex.R;

import app.binding.flow.RuleChangeHandler;
import app.binding.flow.ThreadEvent;

import app.ui.MessageDialogFactory;
import app.ui.MessageDialogFragment;
import app.ui.action.DirectionPanel;

import app.postview.Task;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jp.quavomex.ui.threadsearch.ThreadSearchFragment;

import app.flow.coroutines.k0_2;

/**
 * ThreadSearchFragment の各 Flow を collect する共通コレクタ。kind によって処理が分岐する。
 */
public final class ThreadSearchObserver implements p6.j_2 {

  public final ThreadSearchFragment fragment;
  public final int kind;

  public ThreadSearchObserver(ThreadSearchFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object l(Object value, R5.c_2 continuation) {
    Object unit = N5.w_2.a;
    ThreadSearchFragment thisFragment = this.fragment;
    switch (this.kind) {
      case 0: {
        // スレッド設定の変更をAdapterに反映
        ThreadEvent newThreadSetting = (ThreadEvent) value;
        ThreadSearchAdapter adapter = thisFragment.threadSearchAdapter;
        if (adapter == null) {
          b6.i.i("threadSearchAdapter");
          throw null;
        }
        b6.i.e(newThreadSetting, "newThreadSetting");
        // Only a setting that differs from the current one is stored and followed by adapter.d().
        if (!b6.i.a(adapter.threadSetting, newThreadSetting)) {
          adapter.threadSetting = newThreadSetting;
          adapter.d();
        }
        return unit;
      }
      case 1: {
        // ローディング状態に応じてプログレスバーの表示を切り替え
        boolean isLoading = (Boolean) value;
        DirectionPanel binding = thisFragment.binding;
        b6.i.b(binding);
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) binding.progressIndicator;
        b6.i.d(progressIndicator, "progressIndicator");
        progressIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        return unit;
      }
      case 2: {
        // エラー状態を検知してダイアログ表示後に消費
        ErrorState errorState = (ErrorState) O5.j_2.S((List) value);
        if (errorState != null) {
          MessageDialogFactory dialogFactory = MessageDialogFragment.Companion;
          String title = thisFragment.r(R.string.dialog_title_error);
          String message = errorState.message;
          dialogFactory.getClass();
          MessageDialogFactory.newInstance(title, message).m0(thisFragment.p(), null);

          // エラー状態を消費してリストから削除
          k0_2 errorsFlow = thisFragment.getViewModel().errorsState;
          Object current;
          Object updatedValue;
          // The filtered copy is rebuilt from a fresh read each time errorsFlow.h(current,
          // updatedValue) returns false. Every equal entry is dropped: with [A, B, A] and A shown,
          // the copy is [B].
          do {
            current = errorsFlow.i();
            List list = (List) current;
            ArrayList filtered = new ArrayList();
            for (Object obj : list) {
              if (!b6.i.a((ErrorState) obj, errorState)) {
                filtered.add(obj);
              }
            }
            updatedValue = filtered;
          } while (!errorsFlow.h(current, updatedValue));
        }
        return unit;
      }
      default: {
        // UI状態の変更を View に反映
        ThreadSearchUiState uiState = (ThreadSearchUiState) value;
        DirectionPanel binding = thisFragment.binding;
        b6.i.b(binding);
        TextView emptyView = (TextView) binding.emptyView;
        // The empty message shows only when keywords are present and no threads matched; with null
        // keywords an empty list shows nothing.
        emptyView.setVisibility(uiState.threads.isEmpty() && uiState.keywords != null ? View.VISIBLE : View.GONE);

        ThreadSearchAdapter adapter = thisFragment.threadSearchAdapter;
        if (adapter == null) {
          b6.i.i("threadSearchAdapter");
          throw null;
        }
        List threadList = uiState.threads;
        // With no keywords the adapter's pattern is reset to null, so earlier highlights are not
        // carried over.
        Pattern highlightPattern = null;
        Task task = new Task(uiState, 1, thisFragment);
        b6.i.e(threadList, "threads");
        if (uiState.keywords != null) {
          RuleChangeHandler rules = uiState.keywords;
          highlightPattern = rules.toPattern();
        }
        // The pattern is set before submitList so rows bound for the new list use the new
        // keywords; the Task built from this state and fragment goes to submitList too.
        adapter.highlightPattern = highlightPattern;
        adapter.submitList(threadList, task);
        return unit;
      }
    }
  }
}
