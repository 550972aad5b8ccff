package contract;

import android.content.Context;

/** Loads, deletes and one-key sends the commonly-used goods for their screen. */
public interface CommonlyusedPresenter {
    void getGoodsNormal(Context context);

    void getGoodsNormal(Context context, String cityIntro, String cityAreaIntro);

    void deleteGoodsNormal(Context context, int goodsId);

    void deleteGoodsNormalAll(Context context, String ids);

    void onKeySendGoods(Context context, int goods_normal_id, String star_time);
}
