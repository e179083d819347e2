/*
 * Exposes the title and footer text sizes as one UiState stream. It combines the repository's two
 * size flows through TextSizeStateMapper and passes UiState(null, null), with both sizes unset, to
 * u alongside them.
 */
package app.board.ui;

import app.threadsearch.CombinedThreadFlow;
import app.board.data.AppPreferences;
import transforms.TextSizeStateMapper;

public final class TextSizeViewModel extends r0.h0_2 {
  public final AppPreferences repository;
  public final app.flow.coroutines.V_2 uiState;
  public TextSizeViewModel(final AppPreferences repository) {
    super();
    this.repository = repository;
    this.uiState = p6.a0_2.u(new CombinedThreadFlow(repository.getTitleTextSize(), repository.getFooterTextSize(), new TextSizeStateMapper(3, null, 1)), r0.b0.f(this), new p6.h0_2(), new UiState(null, null));
  }
}
