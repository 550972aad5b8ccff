/*
 * Stands in for the Baidu Face SDK's FaceStatusNewEnum (outcome of a capture).
 */
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
