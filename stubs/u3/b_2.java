// Stand-in: com.google.firebase.platforminfo.UserAgentPublisher, under the name this app's code calls
// it by; the code names only its class, as a component key.
package u3;

public interface b_2 {
}
