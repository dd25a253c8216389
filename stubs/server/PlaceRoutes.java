package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the place service behind the Baidu location and search stand-ins, over the places of
 * stubs/data/place/places.json: /place/reverse?lat&lng answers the address of the nearest place and the ten
 * places nearest the point, nearest first; /place/search?city&keyword&page the places of the city whose name or
 * address holds the keyword, ten a page. Each place comes with its position.
 */
final class PlaceRoutes {
    private static final int PAGE = 10;

    static void install(ApiServer server) {
        server.route("/place/reverse", call -> {
            double lat = Double.parseDouble(call.params.get("lat"));
            double lng = Double.parseDouble(call.params.get("lng"));
            List<Map<String, Object>> near = places();
            near.sort(Comparator.comparingDouble(p -> Math.hypot(num(p, "lat") - lat, (num(p, "lng") - lng) * Math.cos(Math.toRadians(lat)))));
            Map<String, Object> answer = new HashMap<>(near.get(0));
            answer.keySet().retainAll(List.of("country", "province", "city", "district", "town", "street"));
            answer.put("poiList", near.stream().limit(PAGE).map(p -> Map.of("name", p.get("name"), "addr", p.get("addr"), "location", point(p))).collect(Collectors.toList()));
            call.replyJson(new Gson().toJson(answer));
        });
        server.route("/place/search", call -> {
            String city = call.params.getOrDefault("city", "");
            String keyword = call.params.getOrDefault("keyword", "");
            int page = Integer.parseInt(call.params.getOrDefault("page", "0"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : places()) {
                if ((city.isEmpty() || city.equals(p.get("city")))
                        && (((String) p.get("name")).contains(keyword) || ((String) p.get("addr")).contains(keyword))) {
                    found.add(Map.of("name", p.get("name"), "address", p.get("addr"), "location", point(p)));
                }
            }
            List<Map<String, Object>> onPage = found.subList(Math.min(found.size(), page * PAGE), Math.min(found.size(), (page + 1) * PAGE));
            call.replyJson(new Gson().toJson(Map.of("allPoi", onPage)));
        });
    }

    private static List<Map<String, Object>> places() throws IOException {
        String json = new String(Files.readAllBytes(ApiServer.dataFile("place/places.json").toPath()), StandardCharsets.UTF_8);
        return new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
    }

    private static Map<String, Object> point(Map<String, Object> place) {
        return Map.of("latitude", place.get("lat"), "longitude", place.get("lng"));
    }

    private static double num(Map<String, Object> place, String key) {
        return ((Number) place.get(key)).doubleValue();
    }
}
