// Stand-in: app.common.ColorRes (J2.b_2's merged library helpers), under the name the home screen code calls it by.
package app.color;

public abstract class ColorRes extends app.common.ColorRes {
}
