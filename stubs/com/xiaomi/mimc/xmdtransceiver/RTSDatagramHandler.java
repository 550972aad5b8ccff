/*
 * Stands in for MIMC's RTSDatagramHandler (datagrams received by the in-tree XMDTransceiver).
 */
package com.xiaomi.mimc.xmdtransceiver;

public interface RTSDatagramHandler {
    void handleRecvDatagram(String ip, int port, byte[] data, int dataLen);
}
