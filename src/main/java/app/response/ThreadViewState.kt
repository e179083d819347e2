// Guess: the view state paired with a timestamp in ThreadViewModel3; its callers only build it.
package app.response

class ThreadViewState
