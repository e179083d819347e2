// Stand-in: R8's outlined string-building helpers ($$ExternalSyntheticOutline) of the build, under the name
// this app's code calls them by. Each appends its arguments in order, as the outlined StringBuilder code did.
package A;

public final class c_2 {
    private c_2() {
    }

    public static String f(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static String i(String first, Object second) {
        return first + second;
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    public static String l(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String m(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static void p(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
