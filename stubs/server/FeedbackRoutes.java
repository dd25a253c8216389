package server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the maker's feedback service. Messages are kept while the server runs, per device (combined_id):
 * /mta/feedback takes the device's message, /mta/query_feedback_news answers its last "size" messages, oldest
 * first, as the list of FeedBackBean the app reads. reply() adds a developer's answer, as the maker's staff would.
 */
public final class FeedbackRoutes {
    private static final List<Map<String, Object>> MESSAGES = Collections.synchronizedList(new ArrayList<>());

    static void reset() {
        MESSAGES.clear();
    }

    static void install(ApiServer server) {
        server.route("/mta/feedback", call -> {
            String content = call.data("content");
            if (content == null || content.isEmpty()) {
                call.replyResult(-1, "empty content");
                return;
            }
            add(call.data("combined_id"), content, "user").put("contact", call.data("contact"));
            call.replyResult(200, "success");
        });
        server.route("/mta/query_feedback_news", call -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (MESSAGES) {
                for (Map<String, Object> m : MESSAGES) {
                    if (Objects.equals(call.data("combined_id"), m.get("combined_id"))) mine.add(m);
                }
            }
            int size = call.data("size") == null ? 10 : Integer.parseInt(call.data("size"));
            call.replyResult(200, new Gson().toJson(mine.subList(Math.max(0, mine.size() - size), mine.size())));
        });
    }

    /** The developer's answer to the device. */
    public static void reply(String combinedId, String content) {
        add(combinedId, content, "developer");
    }

    private static Map<String, Object> add(String combinedId, String content, String type) {
        Map<String, Object> m = new HashMap<>();
        synchronized (MESSAGES) {
            m.put("ID", MESSAGES.size() + 1);
            m.put("time", new Date());
            m.put("content", content);
            m.put("type", type);
            m.put("combined_id", combinedId);
            MESSAGES.add(m);
        }
        return m;
    }
}
