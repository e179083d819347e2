package app.thread3

// Emits the event into the view model's event flow
suspend fun SuspendingRunner(
    state: ThreadNavigationViewModel,
    event: ThreadNavigationEvent
) {
    // Suspends the caller until the event flow accepts the event.
    state.events.emit(event)
}
