// Stand-in for the navigation SDK's destination-recommendation request (DestRecordData).
package com.baidu.navisdk.api.common.data.destrec;

import android.os.Bundle;

import com.baidu.navisdk.api.common.data.RoutePlanNode;

public class DestRecordData {
    private RoutePlanNode startNode;
    private boolean noviceMode;
    private String from;
    private boolean keywordEmpty;
    private Bundle contextParams;

    public RoutePlanNode getStartNode() {
        return startNode;
    }

    public void setStartNode(RoutePlanNode startNode) {
        this.startNode = startNode;
    }

    public boolean isNoviceMode() {
        return noviceMode;
    }

    public void setNoviceMode(boolean noviceMode) {
        this.noviceMode = noviceMode;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isKeywordEmpty() {
        return keywordEmpty;
    }

    public void setKeywordEmpty(boolean keywordEmpty) {
        this.keywordEmpty = keywordEmpty;
    }

    public Bundle getContextParams() {
        return contextParams;
    }

    public void setContextParams(Bundle contextParams) {
        this.contextParams = contextParams;
    }
}
