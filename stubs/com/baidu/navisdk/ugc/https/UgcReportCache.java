// Stand-in for the navigation SDK's UGC report cache (ugc.https.UgcReportCache): the reports built
// for upload, each under its own upload id, and the path of the last picture taken.
package com.baidu.navisdk.ugc.https;

import com.baidu.navisdk.ugc.report.data.datastatus.UgcReportModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class UgcReportCache {
    private static final Map<String, UgcReportModel> reports = new LinkedHashMap<>();
    private static int nextId;
    private static String imagePath;

    public static synchronized String getUploadId() {
        return "ugc_" + System.currentTimeMillis() + "_" + (++nextId);
    }

    /** The last picture's path; remove takes it out of the cache. */
    public static synchronized String getImagePath(boolean remove) {
        String path = imagePath;
        if (remove) {
            imagePath = null;
        }
        return path;
    }

    public static synchronized void save(UgcReportModel model) {
        reports.put(model.uploadId, model);
    }
}
