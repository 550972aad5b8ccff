/*
 * Holds one goods entry in a final field, set once when the event is built.
 */
package event;

import com.car.portal.entity.GoodsDetailListEntity;

/**
 * 载入一条货源到发货页编辑
 */
public class EditGoodsEvent {
    public final GoodsDetailListEntity.DataEntity goods;

    public EditGoodsEvent(GoodsDetailListEntity.DataEntity goods) {
        this.goods = goods;
    }
}
