/*
 * Part of the server stand-in: the app names its endpoints by string resources (R.string.url_*);
 * this reads their paths from the app's src/main/res/values*\/strings*.xml so the stand-in's routes
 * follow the app's own values.
 */
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AppUrls {
    private static Map<String, String> values;

    private AppUrls() {
    }

    /** The path of string resource name, without host and slashes, or null when it is not defined. */
    static synchronized String path(String name) {
        if (values == null) values = read();
        String v = values.get(name);
        if (v == null) return null;
        v = v.replaceFirst("^https?://[^/]+", "");
        return v.isEmpty() ? null : v;
    }

    private static Map<String, String> read() {
        Map<String, String> map = new HashMap<>();
        Pattern p = Pattern.compile("<string\\s+name=\"([^\"]+)\"[^>]*>([^<]*)</string>");
        Path res = Paths.get(System.getProperty("app.res", "src/main/res"));
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
            for (Path d : dirs) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(d, "*.xml")) {
                    for (Path f : files) {
                        Matcher m = p.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                        while (m.find()) map.putIfAbsent(m.group(1), m.group(2).trim());
                    }
                }
            }
        } catch (IOException ignored) {
            // no resources next to the working dir: only literal paths are served
        }
        return map;
    }

    /** Registers handler under the path of string resource name, when the app defines it. */
    static void on(BackendServer s, String name, BackendServer.Handler handler) {
        String path = path(name);
        if (path != null) s.on(path, handler);
    }
}
