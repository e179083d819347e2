// Guess: the response's switches that localNgRetryJob and writingRetryJob apply (its local NG and writing marks).
package app.options

class ThreadOptions(val localNg: Boolean, val writing: Boolean)
