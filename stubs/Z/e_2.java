// Stand-in: androidx.databinding.ViewDataBinding (its view-tree mapping), under the name this app's code calls it by.
// The data binding runtime is not on Maven Central; the app's binding classes build on this.
package Z;

import android.view.View;
import android.view.ViewGroup;

public abstract class e_2 {
    // R.id.dataBinding: the tag under which a root view keeps its binding
    static final int DATA_BINDING_TAG = 2131362118;
    private static final String BINDING_TAG_PREFIX = "binding_";

    protected e_2() {
    }

    /**
     * ViewDataBinding.mapBindings: walks the view tree from root and puts each view tagged
     * "layout/..._N" (the root) or "binding_N" into bindings[N]. A view that already carries a
     * binding is skipped with its children.
     */
    public static void v(View view, Object[] bindings, boolean isRoot) {
        if (view.getTag(DATA_BINDING_TAG) instanceof e_2) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                v(group.getChildAt(i), bindings, false);
            }
        }
    }

    private static boolean isNumeric(String tag, int start) {
        if (tag.length() == start) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
