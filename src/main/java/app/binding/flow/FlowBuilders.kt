package app.binding.flow

import io.realm.Realm

/** The name under which the board repository builds a flow of realm query results. */
object FlowBuilders {
    /** The results of the query that [query] builds on the default realm, again after each change. */
    @JvmStatic
    fun create(query: (Realm) -> Any?): p6.c_2 = createFlow(query)
}
