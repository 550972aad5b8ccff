// Stand-in for the Baidu Maps app's destination-recommendation message (entity.pb.DestRecInfo, a
// protobuf-micro message): keeps the bytes it was read from.
package com.baidu.entity.pb;

public class DestRecInfo {
    private byte[] data;

    public static DestRecInfo parseFrom(byte[] data) {
        DestRecInfo info = new DestRecInfo();
        info.data = data.clone();
        return info;
    }
}
