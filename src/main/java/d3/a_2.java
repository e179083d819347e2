// Guess: the object HomeViewModel keeps as searchHistory; nothing calls a member of it, so it has none.
package d3;

public final class a_2 {
}
