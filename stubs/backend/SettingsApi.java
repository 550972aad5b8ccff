/*
 * Part of the server stand-in: the settings and misc endpoints. App versions are kept in
 * state.appVersions (code, version, memo, force, size, path download/<name>, served size bytes
 * long); customer-service contacts in
 * state.serviceContacts (description, tel), else the one number in state.config.servicePhone.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class SettingsApi {

    static void register(BackendServer s) {
        // the newest version above the app's code, or "up to date"
        AppUrls.on(s, "appUpdate", req -> {
            int code = req.intParam("code", 0);
            JsonObject newest = null;
            for (JsonElement e : s.array("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("code").getAsInt() > code && (newest == null || v.get("code").getAsInt() > newest.get("code").getAsInt())) {
                    newest = v;
                }
            }
            return newest == null ? BackendServer.fail("已是最新版本") : BackendServer.ok(newest);
        });
        // a version's package (its path is download/<name>), size bytes long
        s.on("download", req -> {
            for (JsonElement e : s.array("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (req.path.endsWith(v.get("path").getAsString())) return "0".repeat(v.get("size").getAsInt());
            }
            return BackendServer.fail("文件不存在");
        });
        AppUrls.on(s, "url_findAllServiceData", req -> {
            JsonArray rows = new JsonArray();
            s.array("serviceContacts").forEach(rows::add);
            JsonObject config = s.object("config");
            if (rows.size() == 0 && config.has("servicePhone")) {
                JsonObject row = new JsonObject();
                row.addProperty("description", "平台客服");
                row.addProperty("tel", config.get("servicePhone").getAsString());
                rows.add(row);
            }
            JsonObject page = new JsonObject();
            page.add("records", rows);
            page.addProperty("total", rows.size());
            page.addProperty("pageSize", rows.size());
            page.addProperty("targetPage", 1);
            return BackendServer.ok(page);
        });
    }
}
