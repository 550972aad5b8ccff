/*
 * Wraps a native transport library so Java code can open connections and streams, send datagrams
 * and stream data, and tune send and receive buffers, with each public call forwarded straight to
 * a native method. Events travel the other way through the handle* methods, which nothing in this
 * class calls; each passes its arguments to whichever connection, stream or datagram handler was
 * last registered. The lifecycle is construct (native init), start (native run) and shutdown
 * (native release). getLocalInfo merges the native address report with a Java scan of network
 * interfaces.
 */
package com.xiaomi.mimc.xmdtransceiver;

import com.xiaomi.mimc.data.LocalInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class XMDTransceiver {
    private static final String TAG = "XMDTransceiver";
    private long nativeDatagramHandler;
    private long nativeConnHandler;
    private long nativeStreamHandler;
    private long nativeXMDTransceiver;

    /**
     * These handlers start as null and change only through the register* methods; a handle* call
     * made before the matching register* call throws NullPointerException.
     */
    private RTSDatagramHandler rtsDatagramHandler;
    private RTSConnectionHandler rtsConnectionHandler;
    private RTSStreamHandler rtsStreamHandler;

    static {
        // The library is loaded and its class-level init runs once, when the class is loaded. Any
        // failure is caught, including UnsatisfiedLinkError, and only printed, so the class still
        // loads and the first native call afterwards throws instead.
        try {
            System.loadLibrary("rts");
            nativeInit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static final native void nativeInit();

    private final native void nativeInitXMDTransceiver();

    private final native void nativeReleaseXMDTransceiver();

    private final native void nativeRunXMDTransceiver();

    private native void nativeClearRecvBuffer();

    private native void nativeClearSendBuffer();

    private native int nativeCloseConnection(long connId);

    private native int nativeCloseStream(long connId, short streamId);

    private native long nativeCreateConnection(String ip, int port, byte[] data, int dataLen, Object userCtx);

    private native short nativeCreateStream(long connId, int priority, short streamId, boolean fec);

    private native int nativeSendRTData(long connId, short streamId, byte[] data, boolean fountCode, int dataLen, int seqId, Object userCtx);

    private native int nativeSendDatagram(String ip, int port, byte[] udpData, long recordId);

    private native void nativeSetRecvBufferSize(int bufferSize);

    private native void nativeSetSendBufferSize(int bufferSize);

    private native void nativeSetPacketLossRate(int lossRate);

    private native int nativeGetRecvBufferSize();

    private native int nativeGetSendBufferSize();

    private native float nativeGetRecvBufferUsageRate();

    private native float nativeGetSendBufferUsageRate();

    private native LocalInfo nativeGetLocalInfo();

    /**
     * Native per-instance setup runs before any other method can be called on this object.
     */
    public XMDTransceiver() {
        nativeInitXMDTransceiver();
    }

    public void clearRecvBuffer() {
        nativeClearRecvBuffer();
    }

    public void clearSendBuffer() {
        nativeClearSendBuffer();
    }

    public int closeConnection(long rtsConnId) {
        return nativeCloseConnection(rtsConnId);
    }

    public int closeStream(long rtsConnId, short rtsStreamId) {
        return nativeCloseStream(rtsConnId, rtsStreamId);
    }

    /**
     * The native call receives the raw byte array and dataLen together, so dataLen is how much of
     * data the native side is told to use.
     */
    public long createConnection(String ip, int port, byte[] data, int dataLen, Object userCtx) {
        return nativeCreateConnection(ip, port, data, dataLen, userCtx);
    }

    /**
     * The argument named reused is passed as the native streamId.
     */
    public short createStream(long rtsConnId, int streamPriority, short reused, boolean useFec) {
        return nativeCreateStream(rtsConnId, streamPriority, reused, useFec);
    }

    /**
     * Looks only at interfaces named eth0, wlan0 or ppp0, compared in lower case, and returns the
     * first non-loopback IPv4 address in enumeration order. If none matches, or listing the
     * interfaces throws SocketException, it returns an empty string.
     */
    public String getIpAddress() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                final NetworkInterface ni = en.nextElement();
                if (ni.getName().toLowerCase().equals("eth0") || ni.getName().toLowerCase().equals("wlan0") ||
                        ni.getName().toLowerCase().equals("ppp0")) {
                    for (Enumeration<InetAddress> enIp = ni.getInetAddresses(); enIp.hasMoreElements(); ) {
                        final InetAddress inetAddress = enIp.nextElement();

                        // The Inet4Address check drops IPv6 entries even on a matching interface,
                        // so an interface that has only IPv6 addresses is skipped.
                        if (inetAddress != null && inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress() && !inetAddress.getHostAddress().contains(":")) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    public LocalInfo getLocalInfo() {
        LocalInfo localInfo = nativeGetLocalInfo();
        // Fall back to an interface address when the native side reports none, any or loopback
        if(localInfo.getIp() == null || localInfo.getIp().contentEquals("0.0.0.0") || localInfo.getIp().contentEquals("127.0.0.1")) {
            localInfo.setIp(getIpAddress());
        }
        return localInfo;
    }

    public int getRecvBufferSize() {
        return nativeGetRecvBufferSize();
    }

    public float getRecvBufferUsageRate() {
        return nativeGetRecvBufferUsageRate();
    }

    public int getSendBufferSize() {
        return nativeGetSendBufferSize();
    }

    public float getSendBufferUsageRate() {
        return nativeGetSendBufferUsageRate();
    }

    /**
     * Every handle* method forwards without a null check, so the matching handler must already be
     * registered.
     */
    public void handleCloseConn(long rtsConnId, int status) {
        rtsConnectionHandler.handleCloseConn(rtsConnId, status);
    }

    public void handleCloseStream(long rtsConnId, short rtsStreamId) {
        rtsStreamHandler.handleCloseStream(rtsConnId, rtsStreamId);
    }

    public void handleConnIpChange(long rtsConnId, String oldIp, int oldPort) {
        rtsConnectionHandler.handleConnIpChange(rtsConnId, oldIp, oldPort);
    }

    public void handleCreateConnFail(long rtsConnId, Object userCtx) {
        rtsConnectionHandler.handleCreateConnFail(rtsConnId, userCtx);
    }

    public void handleCreateConnSucc(long rtsConnId, Object userCtx) {
        rtsConnectionHandler.handleCreateConnSucc(rtsConnId, userCtx);
    }

    public void handleNewConn(long rtsConnId, byte[] userInfo) {
        rtsConnectionHandler.handleNewConn(rtsConnId, userInfo);
    }

    public void handleNewStream(long rtsConnId, short rtsStreamId) {
        rtsStreamHandler.handleNewStream(rtsConnId, rtsStreamId);
    }

    public void handleRecvDatagram(String clientIp, int clientPort, byte[] udpData, int dataLen) {
        rtsDatagramHandler.handleRecvDatagram(clientIp, clientPort, udpData, dataLen);
    }

    public void handleRecvStreamData(long rtsConnId, short rtsStreamId, int dataLen, byte[] data) {
        rtsStreamHandler.handleRecvStreamData(rtsConnId, rtsStreamId, dataLen, data);
    }

    public void handleSendStreamDataFail(long rtsConnId, short rtsStreamId, int dataLen, Object userCtx) {
        rtsStreamHandler.handleSendStreamDataFail(rtsConnId, rtsStreamId, dataLen, userCtx);
    }

    public void handleSendStreamDataSucc(long rtsConnId, short rtsStreamId, int dataLen, Object userCtx) {
        rtsStreamHandler.handleSendStreamDataSucc(rtsConnId, rtsStreamId, dataLen, userCtx);
    }

    /**
     * Registering again replaces the earlier handler; only one handler of each kind is kept.
     */
    public void registerConnectionHandler(RTSConnectionHandler rtsConnectionHandler) {
        this.rtsConnectionHandler = rtsConnectionHandler;
    }

    public void registerDatagramHandler(RTSDatagramHandler rtsDatagramHandler) {
        this.rtsDatagramHandler = rtsDatagramHandler;
    }

    public void registerStreamHandler(RTSStreamHandler rtsStreamHandler) {
        this.rtsStreamHandler = rtsStreamHandler;
    }

    /**
     * The return code is passed through from the native side unchanged.
     */
    public int sendDatagram(String ip, int port, byte[] udpData, long recordId) {
        return nativeSendDatagram(ip, port, udpData, recordId);
    }

    /**
     * Parameters are passed under different native names: logEnabled goes in as the fountCode flag
     * and recordId as seqId, and the argument order changes so the boolean comes before dataLen.
     */
    public int sendStreamData(long rtsConnId, short rtsStreamId, byte[] streamData, boolean logEnabled, int dataLen, int recordId, Object userCtx) {
        return nativeSendRTData(rtsConnId, rtsStreamId, streamData, logEnabled, dataLen, recordId, userCtx);
    }

    public void setPacketLossRate(int lossRate) {
        nativeSetPacketLossRate(lossRate);
    }

    public void setRecvBufferSize(int bufferSize) {
        nativeSetRecvBufferSize(bufferSize);
    }

    public void setSendBufferSize(int bufferSize) {
        nativeSetSendBufferSize(bufferSize);
    }

    /**
     * Only native state is released; the registered handlers stay in their fields.
     */
    public void shutdown() {
        nativeReleaseXMDTransceiver();
    }

    /**
     * Starts the native run loop. Whether this call returns before shutdown depends on the native
     * side.
     */
    public void start() {
        nativeRunXMDTransceiver();
    }
}
