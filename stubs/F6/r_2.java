// Stand-in: okhttp3.Dns, under the name this app's code calls it by; b is Dns.SYSTEM.
package F6;

import okhttp3.Dns;

public interface r_2 extends Dns {
    r_2 b = hostname -> Dns.SYSTEM.lookup(hostname);
}
