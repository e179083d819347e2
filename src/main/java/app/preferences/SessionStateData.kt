// Stand-in: the stored-session value that Firebase Sessions' datastore emits after it fails to read (analytics sends nothing here).
package app.preferences

class SessionStateData(@JvmField val value: Boolean)
