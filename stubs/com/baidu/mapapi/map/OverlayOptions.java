/*
 * Stands in for the Baidu Map SDK's OverlayOptions: the description an overlay is built from.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
