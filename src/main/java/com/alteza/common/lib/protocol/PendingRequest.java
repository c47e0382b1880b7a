package com.alteza.common.lib.protocol;

/**
 * One packed frame waiting in the RequestQueue, and then, while its answer is awaited, in the
 * RequestRegistry under its sequence number.
 */
public class PendingRequest {

    /**
     * The header's ui_seq; 0 for a frame that awaits no answer (a push acknowledgement).
     */
    public int sequenceNum;
    /**
     * The command, e.g. "account.Login".
     */
    public String url;
    public ResponseCallback callback;
    /**
     * SystemClock.elapsedRealtime() when it was queued.
     */
    public long startTime;
    public long key;
    /**
     * Set when a frame with its sequence number arrived.
     */
    public volatile boolean responded;
    /**
     * Set when it left the registry: answered, timed out, failed or cancelled.
     */
    public volatile boolean finished;

    byte[] body;

    public void setBody(byte[] body) {
        this.body = body;
    }
}
