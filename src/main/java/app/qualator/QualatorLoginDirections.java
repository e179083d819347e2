/*
 * Abstract holder whose only member is a static Companion instance.
 */
package app.qualator;

public abstract class QualatorLoginDirections {

    public static final QualatorLoginDirectionsCompanion Companion = new QualatorLoginDirectionsCompanion();
}
