// Stand-in: androidx.recyclerview.widget.ViewBoundsCheck.BoundFlags (package-private in the library), under the name this app's code calls it by.
package app.bounds;

public class BoundsRect {
    static final int CVS_PVS_POS = 0;
    static final int CVS_PVE_POS = 4;
    static final int CVE_PVS_POS = 8;
    static final int CVE_PVE_POS = 12;
    static final int MASK = 7;

    public int flags = 0;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    /** 1 when x > y, 2 when equal, 4 when x < y. */
    int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        if (x == y) {
            return 2;
        }
        return 4;
    }

    /** boundsMatch(): every comparison that flags asks for must hold. */
    public boolean matches() {
        if ((flags & (MASK << CVS_PVS_POS)) != 0) {
            if ((flags & (compare(childStart, parentStart) << CVS_PVS_POS)) == 0) {
                return false;
            }
        }
        if ((flags & (MASK << CVS_PVE_POS)) != 0) {
            if ((flags & (compare(childStart, parentEnd) << CVS_PVE_POS)) == 0) {
                return false;
            }
        }
        if ((flags & (MASK << CVE_PVS_POS)) != 0) {
            if ((flags & (compare(childEnd, parentStart) << CVE_PVS_POS)) == 0) {
                return false;
            }
        }
        if ((flags & (MASK << CVE_PVE_POS)) != 0) {
            if ((flags & (compare(childEnd, parentEnd) << CVE_PVE_POS)) == 0) {
                return false;
            }
        }
        return true;
    }
}
