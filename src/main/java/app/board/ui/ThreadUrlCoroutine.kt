/*
 * Emits the board URL string once into the given collector, then returns.
 */
package app.board.ui

import jp.quavomex.shitaraba.domain.model.board.BoardURL
import kotlinx.coroutines.flow.FlowCollector

internal class ThreadUrlCoroutine(private val boardUrl: BoardURL) {
    suspend fun run(scope: FlowCollector<String>) {
        scope.emit(boardUrl.getBoardUrl())
    }
}
