// Guess: the element of the list that ListMergeCollector kind 1 merges; its only builder (ThreadLoadLambda) has no caller, so its class is not in the tree.
package app.model

import java.util.Date

interface TimestampedNote {
    val date: Date
    var id: Any?
    var text: Any?
}
