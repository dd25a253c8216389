package server;

import java.io.File;

/**
 * Stand-in for the maker's web host: the policy pages (/privacy_policy/*.html) and the update packages
 * (/apk/*.apk) of stubs/data/web.
 */
final class WebRoutes {

    static void install(ApiServer server) {
        server.routePrefix("/privacy_policy/", call -> serve(call, "text/html; charset=utf-8"));
        server.routePrefix("/apk/", call -> serve(call, "application/vnd.android.package-archive"));
    }

    private static void serve(ApiServer.Call call, String type) throws java.io.IOException {
        call.replyFile(new File(ApiServer.dataFile("web"), call.exchange.getRequestURI().getPath()), type);
    }
}
