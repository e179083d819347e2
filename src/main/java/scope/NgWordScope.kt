// Guess: the scope of the NG words that a board's thread list applies: the board's own scope (its BoardID key, as
// Scope.getBoardId reads it back).
package scope

import app.thread.domain.Scope
import jp.quavomex.shitaraba.domain.model.board.BoardURL

class NgWordScope(@JvmField val scope: Scope)

object NgWordScopes {
    @JvmStatic
    fun forBoard(url: BoardURL): NgWordScope = NgWordScope(Scope(url.toBoardID().getKey()))
}
