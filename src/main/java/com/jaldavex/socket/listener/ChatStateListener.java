package com.jaldavex.socket.listener;

/**
 * Tells when a ChatClient's socket opens and when an open socket is lost, on the main thread.
 */
public interface ChatStateListener {

    /**
     * The socket is open (after the first connect and after every reconnect); send() works now.
     */
    void onConnected();

    /**
     * An open socket was lost, through an error or a close by the server (not through close()).
     */
    void onDisconnected();
}
