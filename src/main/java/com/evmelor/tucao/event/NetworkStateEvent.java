package com.evmelor.tucao.event;

/**
 * Posted when the network state changes; type is a NetworkUtils.NETWORK_* value.
 */
public class NetworkStateEvent {

    private int type;

    public NetworkStateEvent(int type) {
        this.type = type;
    }
}
