/*
 * Pairs a socket and its connected flag with the TcpUploadTransport that owns them.
 */
package com.alteza.common.lib.upload;

import java.net.Socket;

class UploadConnection {
    public Socket socket;
    public boolean connected;
    final TcpUploadTransport owner;
    
    UploadConnection(TcpUploadTransport owner) {
        this.owner = owner;
    }


}
