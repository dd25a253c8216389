package server;

import com.valsavia.mta.util.XMBGson;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the maker's sign-in and billing service under /mta/: accounts (kept while the server runs, passwords
 * as the app sends them), SMS codes (the code the app sends is the code "sent"), VIP orders and the VIP config
 * (stubs/data/pay). Billing answers unpaid: the orders the app builds are never paid; only a test's own call to
 * addPaidOrder adds a paid one.
 */
public final class PayRoutes {
    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    private static final List<Map<String, Object>> PAID = new CopyOnWriteArrayList<>();
    private static final AtomicInteger IDS = new AtomicInteger(1000);

    private static final class Account {
        final int id = IDS.incrementAndGet();
        final String name;
        String psk;
        String token;

        Account(String name, String psk) {
            this.name = name;
            this.psk = psk;
        }
    }

    static void reset() {
        ACCOUNTS.clear();
        PAID.clear();
    }

    static void install(ApiServer server) {
        server.route("/mta/user_register", PayRoutes::register);
        server.route("/mta/user_register_and_bind_vip", PayRoutes::register);
        server.route("/mta/user_login", call -> {
            Account a = ACCOUNTS.get(String.valueOf(call.data("user_name")));
            if (a == null || !a.psk.equals(call.data("user_psk"))) {
                call.replyResult(-1, "用户名或密码错误");
                return;
            }
            a.token = UUID.randomUUID().toString();
            Map<String, Object> login = new HashMap<>();
            login.put("id", a.id);
            login.put("user_name", a.name);
            login.put("token", a.token);
            call.replyResult(200, XMBGson.getGson().toJson(login));
        });
        server.route("/mta/user_update_psk", call -> {
            Account a = byId(call.data("id"));
            if (a == null || !a.psk.equals(call.data("old_psk"))) {
                call.replyResult(-1, "原密码错误");
                return;
            }
            a.psk = call.data("new_psk");
            call.replyResult(200, "密码已修改");
        });
        server.route("/mta/user_destroy", call -> {
            Account a = ACCOUNTS.get(String.valueOf(call.data("user_name")));
            if (a == null || !a.psk.equals(call.data("user_psk"))) {
                call.replyResult(-1, "账号或密码错误");
                return;
            }
            ACCOUNTS.remove(a.name);
            PAID.removeIf(order -> String.valueOf(a.id).equals(order.get("user_id")));
            call.replyResult(200, "账号已注销");
        });
        server.route("/mta/sms_code", call -> call.replyResult(200, call.data("code")));
        server.route("/mta/query_order_by_user_id", call -> {
            Account a = byId(call.data("user_id"));
            if (a == null) {
                call.replyResult(-1, "-1");
            } else if (!Objects.equals(a.token, call.data("token"))) {
                call.replyResult(-1, "-300");
            } else {
                call.replyResult(200, orders("user_id", call.data("user_id")));
            }
        });
        server.route("/mta/query_order_by_combined_id", call -> call.replyResult(200, orders("combined_id", call.data("combined_id"))));
        server.route("/mta/build_alipay_order", call -> call.replyResult(200, "out_trade_no=" + orderNo()
                + "&total_amount=" + call.data("total_amount") + "&subject=" + call.data("subject")));
        server.route("/mta/build_weixin_order", call -> {
            Map<String, String> order = new HashMap<>();
            order.put("prepayid", orderNo());
            order.put("partnerid", "stand-in");
            order.put("package", "Sign=WXPay");
            order.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            order.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            call.replyResult(200, XMBGson.getGson().toJson(order));
        });
        ApiServer.Route query = call -> {
            String no = call.data("out_trade_no");
            boolean paid = PAID.stream().anyMatch(order -> order.get("order_no").equals(no));
            call.replyResult(paid ? 200 : -1, paid ? "已支付" : "订单未支付");
        };
        server.route("/mta/query_alipay_order", query);
        server.route("/mta/query_weixinpay_order", query);
        server.route("/mta/vip_config", call -> replyData(call, "pay/vip_config.json", "application/json; charset=utf-8"));
        server.route("/mta/buy_agreement.html", call -> replyData(call, "pay/buy_agreement.html", "text/html; charset=utf-8"));
    }

    /** Adds a paid VIP order of the given days to the account: a test's own call, billing itself never pays. */
    public static void addPaidOrder(String userName, int days) {
        Map<String, Object> order = new HashMap<>();
        order.put("order_no", orderNo());
        order.put("user_id", String.valueOf(ACCOUNTS.get(userName).id));
        order.put("price", 0.01);
        order.put("order_time", new Date());
        order.put("dead_time", new Date(System.currentTimeMillis() + days * 86400000L));
        PAID.add(order);
    }

    private static void register(ApiServer.Call call) throws java.io.IOException {
        String name = String.valueOf(call.data("user_name"));
        boolean added = ACCOUNTS.putIfAbsent(name, new Account(name, call.data("user_psk"))) == null;
        call.replyResult(added ? 200 : -1, added ? "注册成功" : "该手机号已注册");
    }

    private static Account byId(String id) {
        return ACCOUNTS.values().stream().filter(a -> String.valueOf(a.id).equals(id)).findFirst().orElse(null);
    }

    private static String orders(String key, String value) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : PAID) {
            if (value != null && value.equals(order.get(key))) list.add(order);
        }
        return XMBGson.getGson().toJson(list);
    }

    private static String orderNo() {
        return "XP" + System.currentTimeMillis() + IDS.incrementAndGet();
    }

    private static void replyData(ApiServer.Call call, String name, String type) throws java.io.IOException {
        call.reply(200, type, new String(Files.readAllBytes(ApiServer.dataFile(name).toPath()), StandardCharsets.UTF_8)
                .replace("{baseUrl}", call.baseUrl()).getBytes(StandardCharsets.UTF_8));
    }
}
