/*
 * Stands in for the Baidu Map SDK's CoordType (coordinate system of the values passed in).
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
