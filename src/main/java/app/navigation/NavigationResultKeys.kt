package app.navigation

/** Keys under which a dialog hands a value back to the screen below it (NavResults.setResult). */
object NavigationResultKeys {
    /** The response number chosen in SelectNumberDialogFragment. */
    const val RESPONSE_NUMBER = "RESPONSE_NUMBER"
}
