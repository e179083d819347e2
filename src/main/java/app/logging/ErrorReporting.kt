package app.logging

/** Reports this throwable the way the app reports any error (printed, then sent unless it is a network error). */
fun Throwable.reportError() = app.binding.flow.reportError(this)
