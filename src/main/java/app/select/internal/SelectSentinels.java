/*
 * Five shared marker objects, each an O0.a_2 created once at class load from its label and the
 * number 3.
 */
package app.select.internal;

public abstract class SelectSentinels {
    public static final O0.a_2 stateReg = new O0.a_2("STATE_REG", 3);
    public static final O0.a_2 stateCompleted = new O0.a_2("STATE_COMPLETED", 3);
    public static final O0.a_2 stateCancelled = new O0.a_2("STATE_CANCELLED", 3);
    public static final O0.a_2 noResult = new O0.a_2("NO_RESULT", 3);
    public static final O0.a_2 paramClause0 = new O0.a_2("PARAM_CLAUSE_0", 3);
}
