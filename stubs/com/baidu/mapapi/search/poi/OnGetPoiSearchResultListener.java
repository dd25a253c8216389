package com.baidu.mapapi.search.poi;

/**
 * Baidu search SDK stand-in (see PoiSearch): hears the result of a search.
 */
public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
