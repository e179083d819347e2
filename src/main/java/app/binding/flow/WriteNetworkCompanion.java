package app.binding.flow;

/** WriteNetwork's companion. */
public final class WriteNetworkCompanion {

    /** The constant whose value is the given string, or null when none has it. */
    public static WriteNetwork fromValue(String value) {
        for (WriteNetwork network : WriteNetwork.values()) {
            if (network.value.equals(value)) {
                return network;
            }
        }
        return null;
    }
}
