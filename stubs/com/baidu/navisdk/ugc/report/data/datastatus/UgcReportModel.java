// Stand-in for the navigation SDK's UGC report data (ugc.report.data.datastatus.UgcReportModel).
package com.baidu.navisdk.ugc.report.data.datastatus;

public class UgcReportModel {
    public int type;
    public int reply;
    public String uploadId;
    public String imageInfo;
    public String imageURLOrPath;
    public String picPath;
}
