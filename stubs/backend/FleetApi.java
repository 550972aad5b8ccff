/*
 * Part of the server stand-in: the fleet, driver and blacklist endpoints. The blacklist is kept in
 * state.blacklist; an entry belongs to the uid its url ends with, and shared entries are seen by all.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class FleetApi {

    static void register(BackendServer s) {
        AppUrls.on(s, "url_blacklist_list", req -> blacklistList(s, req));
        AppUrls.on(s, "url_blacklist_detail", req -> {
            JsonObject e = blackEntry(s, req);
            return e == null ? BackendServer.fail("记录不存在") : BackendServer.ok(view(e, uid(req)));
        });
        AppUrls.on(s, "url_blacklist_add", req -> {
            String carNum = req.param("carNum", "");
            if (carNum.isEmpty()) return BackendServer.fail("请输入车牌号");
            JsonObject e = new JsonObject();
            e.addProperty("id", s.nextId("blacklist"));
            e.addProperty("addUid", uid(req));
            e.addProperty("createtime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            fill(e, req);
            s.array("blacklist").add(e);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_blacklist_update", req -> {
            JsonObject e = blackEntry(s, req);
            if (e == null) return BackendServer.fail("记录不存在");
            if (e.get("addUid").getAsInt() != uid(req)) return BackendServer.fail("只能修改自己添加的记录");
            fill(e, req);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_blacklist_delete", req -> {
            JsonObject e = blackEntry(s, req);
            if (e == null) return BackendServer.fail("记录不存在");
            if (e.get("addUid").getAsInt() != uid(req)) return BackendServer.fail("只能删除自己添加的记录");
            s.array("blacklist").remove(e);
            return BackendServer.ok(null);
        });
    }

    /** The uid the app puts at the end of the url. */
    static int uid(BackendServer.Request req) {
        try {
            return Integer.parseInt(req.lastSegment());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object blacklistList(BackendServer s, BackendServer.Request req) {
        int uid = uid(req);
        String keyword = req.param("keyword", "");
        boolean onlyMine = Boolean.parseBoolean(req.param("onlyMine", "false"));
        int page = req.intParam("page", 1), size = req.intParam("pageSize", 10);
        JsonArray hits = new JsonArray();
        for (JsonElement el : s.array("blacklist")) {
            JsonObject e = el.getAsJsonObject();
            boolean mine = e.get("addUid").getAsInt() == uid;
            if (onlyMine && !mine) continue;
            if (!mine && (!e.has("shareStatus") || e.get("shareStatus").getAsInt() != 1)) continue;
            if (!keyword.isEmpty() && !(text(e, "carNum") + text(e, "tel") + text(e, "driverName")).contains(keyword)) continue;
            hits.add(view(e, uid));
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) rows.add(hits.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("total", hits.size());
        data.addProperty("page", page);
        data.addProperty("pageSize", size);
        data.add("list", rows);
        return BackendServer.ok(data);
    }

    private static JsonObject blackEntry(BackendServer s, BackendServer.Request req) {
        String id = req.param("id", "");
        for (JsonElement el : s.array("blacklist")) {
            if (el.getAsJsonObject().get("id").getAsString().equals(id)) return el.getAsJsonObject();
        }
        return null;
    }

    private static void fill(JsonObject e, BackendServer.Request req) {
        for (String k : new String[]{"carNum", "tel", "driverName", "description"}) {
            if (req.param(k) != null) e.addProperty(k, req.param(k));
        }
        if (req.param("score") != null) e.addProperty("score", req.intParam("score", 0));
        if (req.param("shareStatus") != null) e.addProperty("shareStatus", req.intParam("shareStatus", 0));
        if (req.param("tags") != null) e.add("tags", JsonParser.parseString(req.param("tags")));
        if (req.param("fileIds") != null) {
            JsonArray imgs = new JsonArray();
            for (JsonElement id : JsonParser.parseString(req.param("fileIds")).getAsJsonArray()) {
                JsonObject img = new JsonObject();
                img.add("fileId", id);
                img.addProperty("url", "");
                imgs.add(img);
            }
            e.add("imgs", imgs);
            e.addProperty("imgCount", imgs.size());
        }
    }

    private static JsonObject view(JsonObject e, int uid) {
        JsonObject v = e.deepCopy();
        v.addProperty("mine", e.get("addUid").getAsInt() == uid);
        return v;
    }

    private static String text(JsonObject e, String k) {
        return e.has(k) && !e.get(k).isJsonNull() ? e.get(k).getAsString() : "";
    }
}
