package navigation

// Guess: the key under which the thread creation dialog hands the new thread's title back to the creation form.
object ThreadCreationScreen {
    const val resultKey = "ThreadCreationScreen"
}
