/*
 * Each call starts a request and reports through the ResultCallback passed with it; the second
 * getGoodsNormal also takes a city and city area, and bulk delete takes all ids in one String.
 */
package contract;

import android.content.Context;

import com.car.portal.view.ResultCallback;

/** Fetches, deletes and one-key sends the commonly-used goods. */
public interface GoodsNormalModel {
    void getGoodsNormal(Context context, ResultCallback callback);

    void getGoodsNormal(Context context, String cityIntro, String cityAreaIntro, ResultCallback callback);

    void deleteGoodsNormal(Context context, int goodsId, ResultCallback callback);

    void deleteGoodsNormalAll(Context context, String ids, ResultCallback callback);

    void onKeySendGoods(Context context, int goods_normal_id, String star_time, ResultCallback callback);
}
