/*
 * Callbacks through which a presenter hands the commonly-used goods screen its list, the messages
 * after a single or bulk delete, and the one-key send response.
 */
package contract;

import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsDetailListEntity;

import java.util.ArrayList;
import java.util.List;

/** The commonly-used goods screen as its presenter sees it. */
public interface CommonlyusedView {
    void setPresenter(Object presenter);

    void setGoodsNormal(List<GoodsDetailListEntity.DataEntity> entity);

    void setDeleteNormal(String msg);

    void deleteGoodsListBack(String msg);

    void setOnKeySend(BaseEntity<ArrayList> widgetResponse);
}
