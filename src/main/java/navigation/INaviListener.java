package navigation;

import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.beltatix.baidumap.entity.HmcPoint;

/**
 * 导航事件回调，由宿主应用通过 AppContext.naviListenerManager 设置
 */
public interface INaviListener {
    //选择了导航目的地，尚未定位
    void onNaviOpen(HmcPoint end);

    //诱导开始
    void onNaviBegin();

    //到达途经点
    void onArrivedWayPoint();

    //导航位置变化
    void onLocationChange(BNaviLocation location);

    //导航结束
    void onNaviClose();
}
