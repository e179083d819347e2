// Guess: the state holder that the settings listeners hand to their screens: store.state is the settings' state flow,
// which the screens read once when they build their adapters.
package app.board.data;

public final class SettingsStore {
    public final p6.k0_2 state;

    public SettingsStore(p6.k0_2 state) {
        this.state = state;
    }
}
