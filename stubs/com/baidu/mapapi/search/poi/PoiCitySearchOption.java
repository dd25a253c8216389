package com.baidu.mapapi.search.poi;

/**
 * Baidu search SDK stand-in (see PoiSearch): a keyword search in a city, one page of results.
 */
public class PoiCitySearchOption {
    String city = "";
    String keyword = "";
    int pageNum;

    public PoiCitySearchOption city(String city) {
        this.city = city == null ? "" : city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
