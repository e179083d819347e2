// Guess: the step of BackupFragment's event pipeline that marks the oldest event of RealmFileHelper's list as shown
// (drops it), so each export or import outcome is shown once and the next one can follow.
package app.board.mapping

import jp.quavomex.ui.setting.BackupFragment
import kotlin.coroutines.Continuation

class BackupEventCollector(private val fragment: BackupFragment) : suspend (Any?) -> Unit {
    /** The form BackupFragment builds (its completion comes later). */
    constructor(fragment: BackupFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(state: Any?) {
        val helper = fragment.viewModel.value as RealmFileHelper
        helper.mutableFileList.value = (helper.mutableFileList.value as List<*>).drop(1)
    }
}
