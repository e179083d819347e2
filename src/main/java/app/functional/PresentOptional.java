/*
 * Optional that always holds a reference: isPresent is true and get returns the stored object.
 * Equality, hash and text all come from that object.
 */
package app.functional;

public final class PresentOptional extends Optional {
    public final Object reference;

    /**
     * The reference must be non-null, because equals and hashCode call its methods directly and
     * nothing here checks for null.
     */
    public PresentOptional(
            Object reference
    ) {
        this.reference = reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object get() {
        return reference;
    }

    @Override
    public final boolean equals(
            Object object
    ) {
        if (object instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) object;
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {

        // Adds a fixed constant to the reference's hash, wrapping on int overflow; for example, a
        // reference hashing to 1 gives 1502476573.
        return reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(reference);
        StringBuilder sb = new StringBuilder(
                valueOf.length() + 13
        );
        sb.append("Optional.of(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
