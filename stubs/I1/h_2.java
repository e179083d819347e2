// Stand-in: the host interface that app.events.ChannelHost attaches to; the code names only the type.
package I1;

public interface h_2 {
}
