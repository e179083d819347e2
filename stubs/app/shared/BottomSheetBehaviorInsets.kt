// Stand-in: private members of com.google.android.material.bottomsheet.BottomSheetBehavior (insetTop r, insetBottom q,
// paddingBottomSystemWindowInsets m, paddingLeftSystemWindowInsets n, paddingRightSystemWindowInsets o, gestureInsetBottom k,
// updatePeekHeight(false) J), under the names R8 gave them in the window-insets listener merged into ComponentHolder.
// Each reads or writes the real member.
package app.shared

import com.google.android.material.bottomsheet.BottomSheetBehavior

private fun behaviorField(name: String) =
    BottomSheetBehavior::class.java.getDeclaredField(name).apply { isAccessible = true }

var BottomSheetBehavior<*>.r: Int
    get() = behaviorField("insetTop").getInt(this)
    set(value) = behaviorField("insetTop").setInt(this, value)

var BottomSheetBehavior<*>.q: Int
    get() = behaviorField("insetBottom").getInt(this)
    set(value) = behaviorField("insetBottom").setInt(this, value)

var BottomSheetBehavior<*>.k: Int
    get() = behaviorField("gestureInsetBottom").getInt(this)
    set(value) = behaviorField("gestureInsetBottom").setInt(this, value)

val BottomSheetBehavior<*>.m: Boolean
    get() = behaviorField("paddingBottomSystemWindowInsets").getBoolean(this)

val BottomSheetBehavior<*>.n: Boolean
    get() = behaviorField("paddingLeftSystemWindowInsets").getBoolean(this)

val BottomSheetBehavior<*>.o: Boolean
    get() = behaviorField("paddingRightSystemWindowInsets").getBoolean(this)

fun BottomSheetBehavior<*>.J() {
    BottomSheetBehavior::class.java.getDeclaredMethod("updatePeekHeight", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, false)
}
