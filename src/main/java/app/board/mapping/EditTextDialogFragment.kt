/*
 * Preference dialog that edits an EditTextPreference's text in a single-line field. onCreate loads
 * the starting text, hint and default value, either from the preference and arguments or, after
 * recreation, from saved state, and onSaveInstanceState writes the same three keys back.
 * onBindDialogView fills the field from those values and collects its text changes for the
 * fragment's lifecycle. onDialogClosed stores the text only on a positive result that the
 * preference's change listener accepts.
 */
package app.board.mapping

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceDialogFragmentCompat
import app.binding.flow.collectWithLifecycle
import app.binding.flow.textChangesFlow
import app.menu.DispatchingUiCallback
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

open class EditTextDialogFragment : PreferenceDialogFragmentCompat() {
    /** Set the view and listeners.  */
    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        // inputLayout has no not-null assertion, so it stays null if the layout lacks that view,
        // whereas a missing editText throws.
        inputLayout = view.findViewById(2131362666)
        editText = view.findViewById<TextInputEditText>(2131362719)!!
        // pendingText was set in onCreate, which runs before binding, so the field opens with the
        // stored or restored text.
        editText.setText(pendingText)
        editText.setHint(hint)
        editText.setSingleLine(true)
        val changes = editText.textChangesFlow()
        // Text changes pass through SuspendFlowWrapper mode 16 and then FlowCollectorWrapper kind
        // 0, which hands them to a SuspendBranchLambda holding this fragment.
        val j = SuspendFlowWrapper(changes, 16)
        DispatchingUiCallback(4, this).let {
            collectWithLifecycle(FlowCollectorWrapper(j, this, 0), this, it)
        }
    }

    /** Returns whether [charSequence] is accepted; everything is by default.  */
    open fun isValid(charSequence: String): Boolean {
        return true
    }

    /** Create the view.  */
    override fun onCreateDialogView(context: Context): View {
        val view = LayoutInflater.from(context)
            .inflate(2131558479, null)
        return view
    }

    /** Save the value if OK is clicked.  */
    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult) {
            val text: String = editText.getText().toString()
            val preference: EditTextPreference = editTextPreference
            // A false answer from the change listener vetoes the edit, and nothing is stored.
            if (preference.callChangeListener(text)) {
                if (text.isEmpty()) {
                    // An empty entry is stored as null rather than an empty string, and the
                    // summary then shows defaultValue.
                    preference.text = null
                    // The summary is set directly only without a summary provider, because
                    // androidx Preference rejects setSummary while a provider is set.
                    if (preference.summaryProvider == null) {
                        preference.summary = defaultValue
                    }
                } else {
                    preference.text = text
                    if (preference.summaryProvider == null) {
                        preference.summary = text
                    }
                }
            }
        }
    }

    /** Returns the cast instance of the [preference].  */
    val editTextPreference: EditTextPreference
        get() = getPreference() as EditTextPreference

    /** Restore the view state, or read it from the preference and arguments on first creation.  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means first creation; requireArguments throws if no arguments were
        // attached, and a missing key leaves hint or defaultValue null.
        if (savedInstanceState == null) {
            this.pendingText = editTextPreference.text
            this.hint = requireArguments().getString("hint")
            this.defaultValue = requireArguments().getString("defaultValue")
        } else {
            this.pendingText = savedInstanceState.getCharSequence("text")
            this.hint = savedInstanceState.getString("hint")
            this.defaultValue = savedInstanceState.getString("defaultValue")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence("text", pendingText)
        outState.putString("hint", hint)
        outState.putString("defaultValue", defaultValue)
    }

    var inputLayout: TextInputLayout? = null
    /**
     * Assigned in onBindDialogView, which must therefore run before onDialogClosed reads it.
     */
    lateinit var editText: TextInputEditText
    /**
     * Only onCreate assigns it, so saved state holds the starting text rather than the typed text.
     */
    private var pendingText: CharSequence? = null
    private var hint: String? = null
    private var defaultValue: String? =null

    companion object
}
