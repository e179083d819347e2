// Guess: fragment-result keys of the home screen; no sender in the tree names this key's value.
package app.navigation

object NavigationKeys {
    const val SHOW_TAB_REQUEST_KEY = "show_tab_request"
}
