package app.binding.flow;

/** The network a contact form send asks for. */
public enum NetworkPreference {
    Default,
    WiFi,
    Mobile
}
