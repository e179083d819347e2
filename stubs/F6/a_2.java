// Stand-in: okhttp3.Address, under the name this app's code calls it by (the real class is final,
// so this holds one).
package F6;

import okhttp3.Address;

public final class a_2 {
    public final Address address;

    public a_2(Address address) {
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).address.equals(this.address);
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return this.address.toString();
    }
}
