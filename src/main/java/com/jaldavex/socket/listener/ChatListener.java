package com.jaldavex.socket.listener;

/**
 * What a ChatClient reports about its socket, on the main thread.
 */
public interface ChatListener {

    /**
     * A message from the server: type 1 with a String for a text frame, type 2 with a byte[] for a
     * binary frame.
     */
    void onMessage(int type, Object message);

    /**
     * The connection could not be made or was lost; the client retries as set with setRetry.
     */
    void onError(Throwable t);

    /**
     * The socket is closed: by the server (true; the client then retries as set with setRetry) or
     * by ChatClient.close() (false).
     */
    void onClosed(boolean closedByServer);
}
