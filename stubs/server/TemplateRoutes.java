package server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the maker's watermark template server: serves the files of stubs/data/watermark under
 * /watermark/ (types.json: the categories; each category's template list; each template's JSON; the
 * images). "{baseUrl}" in a JSON file becomes this server's /watermark/ address.
 */
final class TemplateRoutes {
    static final String PREFIX = "/watermark/";

    static void install(ApiServer server) {
        server.routePrefix(PREFIX, call -> {
            String path = call.exchange.getRequestURI().getPath().substring(PREFIX.length());
            File file = ApiServer.dataFile("watermark/" + path);
            if (!path.endsWith(".json") || !file.isFile()) {
                call.replyFile(file, path.endsWith(".png") ? "image/png" : "application/octet-stream");
                return;
            }
            call.replyJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{baseUrl}", call.baseUrl() + PREFIX));
        });
    }
}
