/*
 * Saves resNumber as the reading position through saveReadPosition.
 */
package app.thread.ui

private suspend fun ThreadViewModel3.updateReadingPosition(resNumber: Int) {
    saveReadPosition(resNumber)
}
