// Guess: which responses the popup shows for its type (nothing in the tree picked them): the anchor's numbers, the
// replies to or the parents of the tapped response, the responses being written, or those sharing the tapped value.
package app.responselist

import app.response.ResponseNumberSequence
import filter.FilterRule
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber
import jp.quavomex.shitaraba.domain.model.response.filter.IDFilterRule
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogType.*

fun popupRule(args: ResponseListDialogFragmentArgs): FilterRule = FilterRule { response, tree ->
    val r = response.response
    val number = args.responseNumber?.value ?: 0
    when (args.type!!) {
        PARENT -> tree[number]?.response?.getReferencedNumbers()?.contains(r.number) == true
        REPLY -> r.getReferencedNumbers().contains(number)
        WRITING -> response.isWriting()
        ANCHOR -> ResponseNumberSequence.pattern.matcher(args.anchor.orEmpty()).let { m ->
            m.find() && ResponseNumberSequence(m).any { (it as ResponseNumber).value == r.number }
        }
        NAME -> r.name == args.name
        TRIP -> r.name.contains(args.trip.orEmpty())
        ID -> IDFilterRule(args.id.orEmpty()).matches(response, tree)
        SLIP -> r.mailOrigin == args.slip
        Email -> r.email == args.email
        BE -> r.threadTitle == args.be
        HOST -> r.host == args.host
        LEVEL -> throw UnsupportedOperationException("which field holds a response's level is not known")
    }
}
