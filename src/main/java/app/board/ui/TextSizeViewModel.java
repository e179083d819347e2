package app.board.ui;

import combine.PairCombiner;
import repository.SettingRepository;
import transforms.TextSizeStateMapper;

public final class TextSizeViewModel extends r0.h0_2 {
  public final SettingRepository repository;
  public final app.flow.coroutines.V_2 uiState;
  public TextSizeViewModel(final SettingRepository repository) {
    super();
    this.repository = repository;
    // Combines the title and footer size flows into one UiState, starting from UiState(null, null)
    // and scoped to this view model.
    this.uiState = p6.a0_2.u(new PairCombiner(repository.titleTextSize(), repository.footerTextSize(), new TextSizeStateMapper(3, null, 1)), r0.b0.f(this), new p6.h0_2(), new UiState(null, null));
  }
}
