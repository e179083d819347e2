package app.ng

import app.thread.domain.BoardIdHelperCompanion
import app.thread.domain.ItemRef
import app.thread.domain.Scope

/** NgUiState with the defaults of its data-class constructor, for the Kotlin jobs that name arguments (title is scopeName). */
fun ngUiState(
    id: ItemRef? = null, word: String = "", label: String? = null, chain: Boolean = false, hidden: Boolean = false,
    regex: Boolean = false, enable: Boolean = true, idAlso: Boolean = false, nameLegacy: Boolean = false,
    scope: Scope = BoardIdHelperCompanion.defaultScope(), title: String? = null, regexError: String? = null,
    isValid: Boolean = false, events: List<Any?> = emptyList(),
) = NgUiState(id, word, label, chain, hidden, regex, enable, idAlso, nameLegacy, scope, title, regexError, isValid, events)

/** The data-class copy of NgUiState, by argument name. */
fun NgUiState.copy(
    id: ItemRef? = this.id, word: String = this.word, label: String? = this.label, chain: Boolean = this.chain,
    hidden: Boolean = this.hidden, regex: Boolean = this.regex, enable: Boolean = this.enable, idAlso: Boolean = this.idAlso,
    nameLegacy: Boolean = this.nameLegacy, scope: Scope = this.scope, title: String? = this.scopeName,
    regexError: String? = this.regexError, isValid: Boolean = this.isValid, events: List<Any?> = this.events,
) = ngUiState(id, word, label, chain, hidden, regex, enable, idAlso, nameLegacy, scope, title, regexError, isValid, events)

/** The rule, or the defaults for a new one, are in the state: the dialog fills its inputs from it once. */
object NgLoadedEvent

/** An error to show once in the NG dialog: the exception's message, null when it had none. */
data class ErrorMessageUpdate(val message: String?)

// The names the dialog's collector reads the state under, by the check box each fills (a guess from
// NgDialogFragment: cb_exact shows only for Regex targets, cb_name_also for IdAlso, et_name_also for NameLegacy).
val NgUiState.targetName get() = chain
val NgUiState.targetMail get() = enable
val NgUiState.ignoreCase get() = hidden
val NgUiState.targetBody get() = nameLegacy
val NgUiState.targetId get() = idAlso
/** The word, as the preview input shows it (the same text the word flow reads back). */
val NgUiState.previewText get() = word
