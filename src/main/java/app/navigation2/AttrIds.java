/*
 * Groups styleable attribute id arrays: four literal arrays for a virtual keyboard layout and four
 * aliases to styleable arrays of the app's generated R class.
 */
package app.navigation2;

public abstract class AttrIds {
   /**
    * Each id's position in its array is the index to read from a TypedArray obtained with that
    * array.
    */
   public static final int[] VirtualKeyboardLayout = new int[]{2130969278, 2130969291};
   public static final int[] VirtualKeyboardLayout_Layout = new int[]{16843087, 2130969685};
   public static final int[] VirtualKeyboardLayout_Layout_Key = new int[]{2130969279, 2130969293};
   public static final int[] VirtualKeyboardLayout_Layout_KeyGroup = new int[]{16843087};
   public static final int[] attrSetA = jp.quavomex.R.styleable.AutoResizeTextView;
   public static final int[] attrSetB = jp.quavomex.R.styleable.CounterButton;
   public static final int[] attrSetD = jp.quavomex.R.styleable.TextSizeSliderView;
   public static final int[] numberPickerPreference = jp.quavomex.R.styleable.NumberPickerPreference;
}
