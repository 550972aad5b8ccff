// Stand-in for the navigation SDK's UGC report route data (ugc.report.data.datastatus.ReportDataStatus).
package com.baidu.navisdk.ugc.report.data.datastatus;

public class ReportDataStatus {
    public String sessionId;
    public String mrsl;
    public String guid;
    public String linkIdx;
    public String fromPoint;
    public String fromName;
    public String fromUid;
    public String toPoint;
    public String toName;
    public String toUid;
}
