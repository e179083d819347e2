/*
 * Value type pairing an address, a proxy and a socket address. equals and hashCode both cover all
 * three fields, while toString shows only the socket address.
 */
package F6;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final a_2 address;
    public final InetSocketAddress socketAddress;

    public Route(a_2 address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        b6.i.e(inetSocketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route route = (Route) obj;
            if (b6.i.a(route.address, this.address) && b6.i.a(route.proxy, this.proxy) && b6.i.a(route.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31 from a seed of 527. Address 1, proxy 2 and
        // socket 3 give (528*31+2)*31+3 = 507473.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }

    public final Proxy proxy;
}
