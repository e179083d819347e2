// Guess: the results that the thread screen's dialogs hand back, each a fragment-result key and its value type.
package navigation

import app.thread.ui.ResponseDisplayMode

open class DialogResult<T>(val key: String)

object ResponseJumpResult : DialogResult<Int>("response_jump_result")
object DisplayModeResult : DialogResult<ResponseDisplayMode>("display_mode_result")
object AutoScrollResult : DialogResult<Any?>("auto_scroll_result")
object NgWordResult : DialogResult<Any?>("ng_word_result")
object ResponseDeleteResult : DialogResult<Any?>("response_delete_result")
object EmphasizeResult : DialogResult<Boolean>("emphasize_result")
