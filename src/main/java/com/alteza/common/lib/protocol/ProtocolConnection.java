/*
 * Wraps one socket at a time. open connects with a timeout, keeps the socket and starts a daemon
 * reader thread bound to it. send writes each frame under the object's lock, so concurrent sends
 * do not interleave. The reader loops over frames until the stream ends, a frame cannot be read,
 * or failureCount reaches MAX_FAILURES. It then closes the connection only if its socket is still
 * the current one. close clears the socket and the stream, which isConnected and send check.
 */
package com.alteza.common.lib.protocol;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The TCP connection to the access server. Its reader thread splits the incoming bytes into frames
 * with PacketCodec and hands each to the ResponseReceiver.
 */
public class ProtocolConnection {

    /**
     * After this many unreadable frames in a row the stream is taken as out of step and closed.
     */
    private static final int MAX_FAILURES = 3;

    final RequestQueue requestManager;
    /**
     * Unreadable frames since the last good one; ResponseReceiver counts and resets it.
     */
    volatile int failureCount;

    /**
     * Built with this connection so that it can update failureCount.
     */
    private final ResponseReceiver receiver = new ResponseReceiver(this);
    private Socket socket;
    private OutputStream out;

    ProtocolConnection(RequestQueue requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Closes any earlier socket first, so a reopen never leaves two sockets open; the old reader
     * then fails its read and, no longer owning the current socket, leaves the new one alone.
     */
    synchronized boolean open(String ip, int port, int timeoutMs) {
        close();
        final Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(ip, port), timeoutMs);
            s.setKeepAlive(true);
            socket = s;
            out = s.getOutputStream();
            // A new socket starts with a clean failure count.
            failureCount = 0;
        } catch (IOException e) {
            Logger.error("Request# connect %s:%s failed: %s", ip, port, e);
            // The half-opened socket is closed, and the fields stay null from the close above, so
            // isConnected returns false.
            CommonUtils.closeQuietly(s);
            return false;
        }
        // The reader gets the local socket rather than the field, so it can tell later whether it
        // still owns the connection.
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(s);
            }
        }, "ProtocolConnection");
        reader.setDaemon(true);
        reader.start();
        Logger.info("Request# connected to %s:%s", ip, port);
        return true;
    }

    synchronized boolean isConnected() {
        // isClosed reports only local closes, so a socket the peer has dropped still counts as
        // connected until the reader's close runs.
        return socket != null && !socket.isClosed();
    }

    synchronized void send(byte[] data) throws IOException {
        // After close or a failed open, send throws an IOException, which RequestQueue turns into
        // a reset and an error.
        if (out == null) {
            throw new IOException("not connected");
        }
        out.write(data);
        out.flush();
    }

    synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Logger.error(e);
            }
        }
        // Cleared even when socket.close throws, so the connection always counts as closed
        // afterwards.
        socket = null;
        out = null;
    }

    private void read(Socket s) {
        try {
            InputStream in = new BufferedInputStream(s.getInputStream());
            // After the magic number, each frame carries two 4-byte big-endian lengths, head then
            // body; for example 00 00 00 10 00 00 01 00 gives a 16-byte head and a 256-byte body.
            byte[] lengths = new byte[8];
            while (PacketCodec.findMagicNumber(in)) {
                PacketCodec.readFully(in, lengths, 8);
                byte[] head = new byte[CommonUtils.bytesToInt(lengths, 0)];
                byte[] body = new byte[CommonUtils.bytesToInt(lengths, 4)];
                PacketCodec.readFully(in, head, head.length);
                PacketCodec.readFully(in, body, body.length);
                receiver.postResult(head, body);
                // Checked after each frame, so MAX_FAILURES bad frames in a row end the loop.
                if (failureCount >= MAX_FAILURES) {
                    break;
                }
            }
        } catch (IOException e) {
            Logger.info("Request# connection ended: %s", e);
        } catch (RuntimeException | OutOfMemoryError e) {
            Logger.error("Request# unreadable frame, closing: %s", e);
        }
        // Closes only if no newer open has replaced this socket.
        synchronized (this) {
            if (socket == s) {
                close();
            }
        }
    }
}
