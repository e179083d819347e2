// Guess: the board row for a board scope's title (NgEditViewModel, ThreadViewModel read its name).
package app.ng

import app.bbs.url.Board
import app.board.data.BoardRepository
import app.storage.BoardEntity
import io.realm.Realm
import jp.quavomex.shitaraba.domain.model.board.BoardID
import kotlinx.coroutines.withContext

suspend fun BoardRepository.fetchBoard(id: BoardID): Board? = withContext(dispatcher) {
    Realm.getDefaultInstance().use { it.where(BoardEntity::class.java).equalTo("id", id.getKey()).findFirst()?.toBoard() }
}
