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

    /** The name shown for this choice in the network dialog. */
    public final String label(android.content.Context context) {
        return context.getString(this == Wifi ? jp.quavomex.R.string.write_network_wifi
                : this == Mobile ? jp.quavomex.R.string.write_network_mobile : jp.quavomex.R.string.write_network_default);
    }
}
