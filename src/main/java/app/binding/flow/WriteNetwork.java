package app.binding.flow;

/** The network that posts go out on; value is what goes under write_network. */
public enum WriteNetwork {
    Default("default"),
    Wifi("wifi"),
    Mobile("mobile");

    public static final WriteNetworkCompanion Companion = new WriteNetworkCompanion();

    public final String value;

    WriteNetwork(String value) {
        this.value = value;
    }
}
