/*
 * Defines a navigation destination shown as a floating dialog, identified by a class name read
 * from the navigation XML when the graph is inflated. Callers must read that name through
 * getClassName, which throws until inflation has supplied it.
 */
package app.dialog

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.FloatingWindow
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.fragment.R

class DialogDestination(navigator: Navigator<out DialogDestination>) : NavDestination(navigator), FloatingWindow {
    private var className: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other != null && other is DialogDestination && super.equals(other) &&
            className == other.className
    }

    override fun hashCode(): Int {
        // A null class name contributes 0 here, because Kotlin's hashCode on a nullable value
        // returns 0 for null.
        return super.hashCode() * 31 + className.hashCode()
    }

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        context.resources.obtainAttributes(attrs, R.styleable.DialogFragmentNavigator).apply {
            getString(R.styleable.DialogFragmentNavigator_android_name)?.let { className = it }
        }.recycle()
    }

    fun getClassName(): String {
        return className ?: throw IllegalStateException("DialogFragment class was not set")
    }
}
