// Guess: the board list's event callback (a BoardListEvent in, Unit out); LambdaDispatcher kind 19 is the one given.
package app.board.listener;

public interface BoardListListener extends a6.l_2 {
}
