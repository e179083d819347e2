package app.thread.ui

import app.thread2.LastReadingTime

private suspend fun ThreadViewModel.updateReadingPosition(resNumber: Int) {
    // Each call stamps a fresh LastReadingTime with the given response number.
    threadRepository.saveReadingPosition(
        threadId = threadUrl.toThreadID(),
        readingTime = LastReadingTime(),
        resNumber = resNumber,
    )
}
