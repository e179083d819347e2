// Guess: the selected response number of the thread screen; its callers only build it.
package selection

class ResponseSelection(var number: Int)
