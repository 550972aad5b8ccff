/*
 * Stands in for the Baidu Map SDK's PoiIndoorResult (the stand-in never issues this search).
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
