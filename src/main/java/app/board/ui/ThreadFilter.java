/*
 * Serves as two different combining steps, chosen by switchIndex. Index 1 takes a thread list, a
 * search query and NG words: it keeps threads whose titles match the query and drops any thread
 * hit by an NG word. Index 0 takes that result, a FilterMode and a ThreadListSortState: it
 * filters, then sorts, and wraps the list in ThreadListUiState. m stores its three arguments on a
 * fresh instance with the same index and runs q, so the fields never carry values from one call to
 * the next.
 */
package app.board.ui;

import com.google.android.gms.internal.measurement.d2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.binding.flow.SearchRegex;
import ngword.NgWord;
import app.boards.model.PostRecord;

public final class ThreadFilter extends T5.h_2 implements a6.r_2 {
  public List threads;
  public Object filter;
  public Object rules;
  public final int switchIndex;
  public ThreadFilter(int arity, R5.c_2 completion, int index) {
    super(arity, completion);
    switchIndex = index;
  }
  @Override
  public final Object m(Object list, Object filter, Object rules, Object completion) {
    switch (switchIndex) {
      case 0: {
        final ThreadFilter threadFilter = new ThreadFilter(4, (R5.c_2) completion, 0);
        threadFilter.threads = (List) list;
        threadFilter.filter = filter;
        threadFilter.rules = rules;
        return threadFilter.q(N5.w_2.a);
      }
      default: {
        final ThreadFilter threadFilter = new ThreadFilter(4, (R5.c_2) completion, 1);
        threadFilter.threads = (List) list;
        threadFilter.filter = filter;
        threadFilter.rules = rules;
        return threadFilter.q(N5.w_2.a);
      }
    }
  }
  @Override
  public final Object q(Object result) {
    switch (switchIndex) {
      case 0: {
        N5.a_2.d(result);
        final FilterMode listFilter = (FilterMode) filter;
        final ThreadListSortState sortSetting = (ThreadListSortState) rules;
        final ArrayList filtered = listFilter.apply(threads);
        // Sorting runs after filtering, so only the kept threads are sorted, in the order stored
        // in the sort setting.
        final List sorted = sortSetting.sortItem.sort(filtered, sortSetting.order);
        return new ThreadListUiState(sorted);
      }
      default: {
        N5.a_2.d(result);
        Iterable iterable = threads;
        final String query = (String) filter;
        final List ngWords = (List) rules;
        // Narrow by the search query first, then drop threads hit by an NG word.
        if (!i6.n_2.S(query)) {
          final Pattern pattern = SearchRegex.parse(query).toPattern();
          // A null pattern leaves the list unnarrowed rather than empty.
          if (pattern != null) {
            final ArrayList matched = new ArrayList<>();
            for (final Object element : iterable) {
              if (pattern.matcher(((PostRecord) element).title).find()) {
                matched.add(element);
              }
            }
            iterable = matched;
          }
        }
        final ArrayList destination = new ArrayList<>();
        for (final Object element : iterable) {
          final PostRecord it = (PostRecord) element;
          final Iterator iterator = ngWords.iterator();
          // A thread is dropped at its first matching NG word, and an empty word list keeps every
          // thread in its original order. Regex words are matched with find on the title; plain
          // words go through H with true as the third argument.
          boolean muted = false;
          while (iterator.hasNext()) {
            final NgWord ngWord = (NgWord) iterator.next();
            final String word = ngWord.word;
            boolean find;
            if (ngWord.regex) {
              find = d2_2.a(word).matcher(it.title).find();
            }
            else {
              find = i6.n_2.H(it.title, word, true);
            }
            if (find) {
              muted = true;
              break;
            }
          }
          if (!muted) {
            destination.add(element);
          }
        }
        return destination;
      }
    }
  }
}
