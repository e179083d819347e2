/*
 * Holds the state for the NG rule edit dialog: it rebuilds the dialog's arguments from the saved
 * state, derives the target configuration and editing mode from them, and starts a job that loads
 * the initial scope when created. Load errors are reported and appended as events to the UI state
 * flow, which the screen observes read-only through uiState. resolveTitle turns a scope into
 * display text, looking up the board in the repository for board scopes.
 */
package app.ng

import jp.quavomex.R

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import r0.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.flow.reportError
import app.board.data.AppPreferences
import app.board.data.BoardRepository
import app.board.data.DispatcherHolder
import app.thread.domain.BoardLinkActions
import app.thread.domain.Scope
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.Serializable

class NgEditViewModel(
    context: Context,
    val threadRepository: DispatcherHolder,
    private val titleResolver: BoardRepository,
    val ngRepository: AppPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Changes go through update with copy, so each change replaces the whole state value.
     */
    val mutableState = MutableStateFlow(ngUiState())
    @JvmField
    val uiState = mutableState.asStateFlow()
    private val defaultTitle: String = context.getString(R.string.default_title)

    // Reads the navigation arguments out of the saved state.
    private val args: NgDialogFragmentArgs = run {
        // Absent keys get defaults (id 0, scope null, word empty, nameLegacy false); present keys
        // holding null throw, except scope, and target must be both present and non-null.
        val id: Long = if (savedStateHandle.contains("id")) {
            savedStateHandle.get<Long>("id")
                ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        } else {
            0L
        }
        if (!savedStateHandle.contains("target")) {
            throw IllegalArgumentException(
                "Required argument \"target\" is missing and does not have an android:defaultValue"
            )
        }
        if (!Parcelable::class.java.isAssignableFrom(RuleTarget::class.java) &&
            !Serializable::class.java.isAssignableFrom(RuleTarget::class.java)
        ) {
            throw UnsupportedOperationException(
                RuleTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val target = savedStateHandle.get<RuleTarget>("target")
            ?: throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value")
        val scope = if (savedStateHandle.contains("scope")) savedStateHandle.get<String>("scope") else null
        val word: String = if (savedStateHandle.contains("word")) {
            savedStateHandle.get<String>("word")
                ?: throw IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value")
        } else {
            ""
        }
        val nameLegacy: Boolean = if (savedStateHandle.contains("nameLegacy")) {
            savedStateHandle.get<Boolean>("nameLegacy")
                ?: throw IllegalArgumentException(
                    "Argument \"nameLegacy\" of type boolean does not support null values"
                )
        } else {
            false
        }
        NgDialogFragmentArgs(target, id, scope, word, nameLegacy)
    }
    val target = args.ruleTarget
    @JvmField
    val config = NgTargetConfig(target)
    /**
     * An absent id defaults to 0, which counts as not editing; any nonzero id, such as 5, turns
     * editing on.
     */
    val isEditing = args.id != 0L

    init {
        // The job runs in viewModelScope, with this view model as its repository and the word
        // argument as its board key.
        viewModelScope.launch {
            LoadInitialScopeJob(
                params = args,
                repository = this@NgEditViewModel,
                boardKey = args.word
            ).run()
        }
    }

    fun onLoadError(exception: IOException) {
        reportError(exception)
        // New error events are appended after any earlier ones rather than replacing them.
        mutableState.update { uiState ->
            uiState.copy(
                events = uiState.events + ErrorMessageUpdate(exception.message)
            )
        }
    }

    suspend fun resolveTitle(scope: Scope): String {
        return when (scope.getRange()) {
            BoardLinkActions.ALL -> defaultTitle
            BoardLinkActions.BBS -> {
                val board = scope.getBbs()
                board.name
            }

            BoardLinkActions.BOARD -> {
                // If the board lookup returns null, the board key is shown in place of a name.
                titleResolver.fetchBoard(scope.getBoardId())?.name
                    ?: scope.getBoardId().getKey()
            }

            else -> scope.toString()
        }
    }
}
