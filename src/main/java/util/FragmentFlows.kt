package util

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects this flow while owner lives. */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, action: suspend (T) -> Unit) =
    owner.lifecycleScope.launch { collect { action(it) } }

fun MenuItem.expandSearch() = expandActionView()

/** Hands the options menu to onCreate each time the activity builds it, while the view lives. */
fun Fragment.setupOptionsMenu(onCreate: (Menu) -> Unit) =
    requireActivity().addMenuProvider(object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = onCreate(menu)
        override fun onMenuItemSelected(menuItem: MenuItem) = false
    }, viewLifecycleOwner)
