// Guess: the result of a blocking call of the thread screen: Success, or Failure holding the error.
package outcome

sealed class Outcome {
    fun errorOrNull(): Throwable? = (this as? Failure)?.error
}

object Success : Outcome()

class Failure(val error: Throwable) : Outcome()
