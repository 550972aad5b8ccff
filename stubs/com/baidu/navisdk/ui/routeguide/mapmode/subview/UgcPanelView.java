// Stand-in for the navigation SDK's UGC panel (UgcPanelView): the road event report, verify and
// detail panels over the guidance page, one at a time, in the page's container.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.pronavi.ui.base.UiContext;

public class UgcPanelView {
    private static final int NONE = 0, VERIFY = 1, DETAIL = 2, REPORT = 3;
    private static final int DETAIL_REQUEST = 0x3101, REPORT_REQUEST = 0x3102;
    private static boolean enabled = true;
    private TextView panel;
    private int shown = NONE;
    private boolean paused;

    private static UgcPanelView current;

    /** Sets up the shared panel state for a guidance page. */
    public static void init() {
        enabled = true;
    }

    public static void uninit() {
        reset();
    }

    /** Drops the shared panel. */
    public static void reset() {
        if (current != null) {
            current.dispose();
            current = null;
        }
    }

    /** The page's shared panel, made on first use. */
    public static UgcPanelView obtain(UiContext context) {
        if (current == null) {
            current = new UgcPanelView();
        }
        return current;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    private void show(UiContext context, ViewGroup container, int kind, String text) {
        if (!enabled || container == null) {
            return;
        }
        dispose();
        panel = new TextView(context.getActivity());
        panel.setText(text);
        container.addView(panel);
        shown = kind;
    }

    /** Opens the verify panel of a road event, or its detail. */
    public void open(UiContext context, ViewGroup container, int style, int source, boolean isDetail) {
        show(context, container, isDetail ? DETAIL : VERIFY, isDetail ? "路况详情" : "路况核实");
    }

    /** Opens the report panel from the given entrance, or the detail of the event in params. */
    public void openByParams(ViewGroup container, int style, String comeFrom, Bundle params, boolean isDetail, UiContext context) {
        show(context, container, isDetail ? DETAIL : REPORT, isDetail ? "路况详情" : "上报路况");
    }

    public boolean isVerifyShowing() {
        return shown == VERIFY;
    }

    public boolean isDetailShowing() {
        return shown == DETAIL;
    }

    public boolean isReportShowing() {
        return shown == REPORT;
    }

    public boolean isDetailRequest(int requestCode) {
        return requestCode == DETAIL_REQUEST;
    }

    public boolean isReportRequest(int requestCode) {
        return requestCode == REPORT_REQUEST;
    }

    public void handleDetailResult(int requestCode, int resultCode, Intent data) {
        restore();
    }

    public void handleReportResult(int requestCode, int resultCode, Intent data) {
        restore();
    }

    /** An engine message about the shown event; the stand-in engine sends none. */
    public void handleMessage(Message msg) {
    }

    public void adjustLayout(ViewGroup container, int orientation) {
        if (panel != null && container != null && panel.getParent() != container) {
            ((ViewGroup) panel.getParent()).removeView(panel);
            container.addView(panel);
        }
    }

    public void hide() {
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    public void restore() {
        if (panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void stop() {
        hide();
    }

    public void destroyVerify() {
        if (shown == VERIFY) {
            dispose();
        }
    }

    public void destroyReport() {
        if (shown == REPORT) {
            dispose();
        }
    }

    public void dispose() {
        if (panel != null && panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        panel = null;
        shown = NONE;
    }

    public void release() {
        dispose();
    }
}
