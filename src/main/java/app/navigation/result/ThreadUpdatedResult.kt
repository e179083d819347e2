package app.navigation.result

// Guess: the key under which the write dialog tells the screen below it that the thread got a new response.
object ThreadUpdatedResult {
    const val KEY = "ThreadUpdatedResult"
}
