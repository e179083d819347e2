/*
 * Four constants, each carrying a level from 1 to 4.
 */
package app.thread2;

public enum QualatorControl {
    One(1),
    Two(2),
    Three(3),
    Four(4);

    public final int level;

    QualatorControl(int level) {
        this.level = level;
    }
}
