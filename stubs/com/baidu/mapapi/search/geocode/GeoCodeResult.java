/*
 * Stands in for the Baidu Map SDK's GeoCodeResult (the stand-in never issues a forward geocode).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
