package app.flow.coroutines

class ActionDispatcher(
    private val handler: QualatorDialogFragmentHolder,
    private val sink: ThreadAdapterImpl,
    private val value: Any?,
) {
    suspend fun dispatch(state: ActionState) {
        when (state) {
            ActionState.AllUpdate -> handler.collect(sink)
            ActionState.QualatorUpdate -> Unit
            // NoValue is compared by identity and clears the sink instead of being set.
            ActionState.ResponseUpdate ->
                if (value === NoValue) sink.clear() else sink.set(value)
        }
    }
}
