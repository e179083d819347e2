package app.menu;

/**
 * State of the response copy screen: {@link LoadedState} with the response, or {@link ErrorState}
 * when it could not be read.
 */
public abstract class UiState {
}
