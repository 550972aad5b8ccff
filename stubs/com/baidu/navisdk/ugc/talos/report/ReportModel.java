// Stand-in for the navigation SDK's Talos report model (ugc.talos.report.ReportModel): builds UGC
// reports from the Talos panel. There is no UGC server or geocoder here: reports are kept in the
// report cache and never uploaded, and no address is resolved for the user point.
package com.baidu.navisdk.ugc.talos.report;

import android.view.View;

import com.baidu.navisdk.ugc.https.UgcReportCache;
import com.baidu.navisdk.ugc.report.data.datastatus.UgcReportModel;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.UgcPanelView;

public class ReportModel {
    public interface GeoAddressCallback {
        void onGeoAddressSuccess(String address);
    }

    private View hostView;
    private UgcPanelView panel;

    public void attachPanel(View hostView, UgcPanelView panel) {
        this.hostView = hostView;
        this.panel = panel;
    }

    /** The user's point as "x,y"; the stand-in engine gives no position, so it is empty. */
    public String getUserPoint(boolean resolveAddress, GeoAddressCallback callback) {
        return "";
    }

    public void reportEvent(int userPoint, String reason, String reportType, boolean needDetail, int from) {
        UgcReportModel model = new UgcReportModel();
        model.uploadId = UgcReportCache.getUploadId();
        model.type = userPoint;
        UgcReportCache.save(model);
    }

    public void release() {
        hostView = null;
        panel = null;
    }
}
