// Stand-in: kotlinx.coroutines.flow.Flow, under the name this app's Kotlin code casts to (a typealias).
package p6

typealias v_2 = kotlinx.coroutines.flow.Flow<Any?>
