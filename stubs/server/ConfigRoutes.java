package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's statistics server: the online config of an app key (the entries of stubs/data/config.json,
 * "{baseUrl}" in them becoming this server's address,
 * answered as plain JSON as the app parses it; an unknown key gets -1/"40001") and the events, which are kept as
 * every request is (ApiServer.received) and answered with an encoded ResultBean.
 */
final class ConfigRoutes {

    static void install(ApiServer server) {
        server.route("/mta/query_config_by_app_key", call -> {
            JsonElement entries = configs().get(String.valueOf(call.data("app_key")));
            Map<String, Object> bean = new HashMap<>();
            bean.put("result_code", entries == null ? -1 : 200);
            bean.put("result_data", entries == null ? "40001"
                    : entries.toString().replace("{baseUrl}", call.baseUrl()));
            call.replyJson(new Gson().toJson(bean));
        });
        server.route("/mta/event", call -> call.replyResult(200, "ok"));
    }

    private static JsonObject configs() throws IOException {
        String json = new String(Files.readAllBytes(ApiServer.dataFile("config.json").toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
