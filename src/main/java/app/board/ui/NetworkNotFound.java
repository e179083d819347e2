/*
 * Wraps a WriteNetwork as a PostFailure value saying that network was not found.
 */
package app.board.ui;

import app.binding.flow.WriteNetwork;

public final class NetworkNotFound implements PostFailure
{
    public final WriteNetwork writeNetwork;
    
    public NetworkNotFound(final WriteNetwork writeNetwork) {
        this.writeNetwork = writeNetwork;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Compares writeNetwork by reference, not by equals, so two failures wrapping equal but
        // distinct network objects are unequal.
        return this == o || (o instanceof NetworkNotFound && this.writeNetwork == ((NetworkNotFound)o).writeNetwork);
    }
    
    @Override
    public int hashCode() {
        return this.writeNetwork.hashCode();
    }
    
    @Override
    public String toString() {
        // For example, the output is NetworkNotFound(writeNetwork=) followed by the network's own
        // toString inside the parentheses.
        final StringBuilder sb = new StringBuilder("NetworkNotFound(writeNetwork=");
        sb.append(this.writeNetwork);
        sb.append(")");
        return sb.toString();
    }
}
