/*
 * Runs the context's service and returns whatever its execute call yields.
 */
package app.action

internal suspend fun Action(context: ActionContext): Any? {
    return context.service.execute()
}
