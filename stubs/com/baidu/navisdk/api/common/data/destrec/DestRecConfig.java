// Stand-in for the navigation SDK's destination tip layout (DestRecConfig): how many tips show, in
// which style, how far apart, aligned how, and how many a line.
package com.baidu.navisdk.api.common.data.destrec;

public class DestRecConfig {
    public int maxCount;
    public int style;
    public int spacing;
    public int align;
    public int limit;
}
