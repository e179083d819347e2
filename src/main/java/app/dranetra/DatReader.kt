package app.dranetra

import app.decoder.ResponseDecoder
import app.response.Responses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.InputStream
import java.io.InputStreamReader

class DatReader(
  private val stream: InputStream,
  private val decoder: ResponseDecoder,
  private val baseIndex: Int
) {

  /**
   * All lines are read before decoding. Each line is decoded concurrently in scope, and the
   * results are sorted by number, so completion order doesn't matter.
   */
  suspend fun read(scope: CoroutineScope): Responses =
      InputStreamReader(stream, decoder.charset).use { br ->
        Responses(
          LineSequence(br)
              .toList()
              .mapIndexed { i, s ->
                scope.async(block = ResponseLineLambda(decoder, s, i, baseIndex, null) as suspend CoroutineScope.() -> app.response.Response)
              }
              .map { it.await() }
              .sortedBy { it.number }
        )
      }
}
