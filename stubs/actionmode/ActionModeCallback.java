// Stand-in: androidx.appcompat.view.ActionMode.Callback, under the name this app's code calls it by.
package actionmode;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallback extends ActionMode.Callback {
}
