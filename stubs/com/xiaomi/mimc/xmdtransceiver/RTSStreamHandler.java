/*
 * Stands in for MIMC's RTSStreamHandler (stream events of the in-tree XMDTransceiver).
 */
package com.xiaomi.mimc.xmdtransceiver;

public interface RTSStreamHandler {
    void handleCloseStream(long connId, short streamId);

    void handleNewStream(long connId, short streamId);

    void handleRecvStreamData(long connId, short streamId, int dataLen, byte[] data);

    void handleSendStreamDataFail(long connId, short streamId, int dataLen, Object userCtx);

    void handleSendStreamDataSucc(long connId, short streamId, int dataLen, Object userCtx);
}
