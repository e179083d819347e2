package app.dispatch;

/**
 * State of the reply form's sending: {@link NoneState}, {@link CompleteState},
 * {@link CloudflareChallenge}, {@link SCAuthChallenge} or {@link NetworkNotFoundState}.
 */
public interface WriteFormState {
}
