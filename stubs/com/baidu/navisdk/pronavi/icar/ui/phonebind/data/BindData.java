// Stand-in for the navigation SDK's phone-car bind update (BindData): the route-plan stage, how the
// route changed, the route calculation type and the new destination's name.
package com.baidu.navisdk.pronavi.icar.ui.phonebind.data;

public class BindData {
    private final int stage;
    private final int bizType;
    private final int commandType;
    private final String endName;

    public BindData(int stage, int bizType, int commandType, String endName) {
        this.stage = stage;
        this.bizType = bizType;
        this.commandType = commandType;
        this.endName = endName;
    }

    public int getStage() {
        return stage;
    }

    public int getBizType() {
        return bizType;
    }

    public int getCommandType() {
        return commandType;
    }

    public String getEndName() {
        return endName;
    }

    @Override
    public String toString() {
        return "BindData{" + stage + ", " + bizType + ", " + commandType + ", " + endName + "}";
    }
}
