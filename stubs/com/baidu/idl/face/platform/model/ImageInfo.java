/*
 * Stands in for the Baidu Face SDK's ImageInfo: one captured image as base64 JPEG.
 */
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private final String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
