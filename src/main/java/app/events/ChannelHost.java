/*
 * Interface for a named, taggable object that exposes its state checks and a raw listener Set, and
 * that can be started, reset, attached to a host, and given callbacks.
 */
package app.events;

import I1.h_2;

import java.util.Set;

public interface ChannelHost {

    String getName();

    void setTag(
            String tag
    );

    Set getListeners();

    int getState();

    boolean isReady();

    boolean isRunning();

    boolean isClosed();

    androidx.core.provider.FontsContractCompat.FontInfo[] getRules();

    void start();

    void reset();

    void attach(
            h_2 host,
            Set listeners
    );

    void register(
            u3.c_2 callbacks
    );

    void dispatch(
            I1.d_2 callback
    );
}
