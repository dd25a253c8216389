package com.valsavia.mta.util;

import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.R;

/**
 * Addresses of the statistics API. The base comes from the app's setting (string url_test), without a trailing slash.
 */
public class Urls {
    /**
     * Read once when the class loads, so AppContext must already hold the context, and later
     * changes to url_test are not seen.
     */
    public static final String URL_TEST = AppContext.getContext().getString(R.string.url_test);
    public static final String URL_MTA_EVENT = URL_TEST + "/mta/event";
    public static final String URL_MTA_FEEDBACK = URL_TEST + "/mta/feedback";
    public static final String URL_MTA_QUERY_CONFIG_BY_APP_KEY = URL_TEST + "/mta/query_config_by_app_key";
    public static final String URL_MTA_QUERY_FEEDBACK_NEWS = URL_TEST + "/mta/query_feedback_news";
}
