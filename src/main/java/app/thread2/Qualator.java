/*
 * A value that pairs an integer level with a QualatorControl and is compared by both.
 */
package app.thread2;

public final class Qualator {
    public final int level;
    public final QualatorControl control;

    /**
     * Nothing here ties level to control.level; the two may differ.
     */
    public Qualator(int level, QualatorControl control) {
        this.level = level;
        this.control = control;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Qualator)) {
            return false;
        }

        Qualator other = (Qualator) obj;
        if (this.level != other.level) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is exact.
        return this.control == other.control;
    }

    @Override
    public int hashCode() {
        int result = level;
        result = 31 * result + control.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Qualator(level=" + this.level + ", control=" + this.control + ')';
    }
}
