// Stand-in for the navigation SDK's pro-navigation host interface (ProNaviInterface): what the
// host tells the guidance widgets about an in-car (iCar) screen.
package com.baidu.navisdk.framework.interfaces.pronavi;

public interface ProNaviInterface {
    interface ICarConfig {
        boolean isICar();
    }

    ICarConfig getICarConfig();

    boolean isRoundCornerDisabled();
}
