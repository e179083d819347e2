// Stand-in: app.common.ColorRes (J2.b_2's merged library helpers), under the name the thread menu code calls it by.
package app.nav;

public abstract class ColorRes extends app.common.ColorRes {
}
