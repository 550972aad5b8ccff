/*
 * Stands in for the Baidu Map SDK's SearchResult: the error code every search answer carries.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR, PERMISSION_UNFINISHED
    }
}
