/*
 * Stands in for MIMC's RTSConnectionHandler (connection events of the in-tree XMDTransceiver).
 */
package com.xiaomi.mimc.xmdtransceiver;

public interface RTSConnectionHandler {
    void handleCloseConn(long connId, int status);

    void handleConnIpChange(long connId, String oldIp, int oldPort);

    void handleCreateConnFail(long connId, Object userCtx);

    void handleCreateConnSucc(long connId, Object userCtx);

    void handleNewConn(long connId, byte[] userInfo);
}
