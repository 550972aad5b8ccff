/*
 * Calls GoodsService directly, with no screens, to publish a goods listing, read it back in the
 * live list, end it, find it in the ended list and resend it. call clears the shared answers list,
 * runs one request and waits until recorder, the test's single HttpCallBack, has stored a success
 * value or a failure text. It returns the first stored entry. myGoods wraps findMyGoodsList for
 * page 1 of size 10 and unpacks its data.
 */
package com.car.portal.goods;

import static com.car.portal.account.SeededShipperSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.portal.account.SeededShipperSupport;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.GoodsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Goods jobs through GoodsService against the backend stand-in: publish, list, end, resend. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    /**
     * Written by recorder and read by call; only the first entry is returned, so each request must
     * answer before the next one is made.
     */
    private final List<Object> answers = new ArrayList<>();
    private final HttpCallBack recorder = new HttpCallBack() {
        @Override
        public void onSuccess(Object... objects) {
            answers.add(objects[0]);
        }

        @Override
        public void onFail(int result, String message, boolean show) {
            // A failure is stored as a string, so a cast in myGoods or on the published answer
            // fails with ClassCastException instead of hanging.
            answers.add("fail " + result + " " + message);
        }
    };

    @Before
    public void boot() {
        SeededShipperSupport.bootLoggedIn();
        BackendServer.get().state.remove("goods"); // without the seed's listings
    }

    private Object call(Runnable request) {
        answers.clear();
        request.run();
        assertTrue(await(() -> !answers.isEmpty()));
        return answers.get(0);
    }

    @SuppressWarnings("unchecked")
    private List<GoodsDetailListEntity.DataEntity> myGoods(String isEnd) {
        // The asserts use isEnd "0" for live goods and "1" for ended ones; the other arguments
        // stay fixed at page 1 of size 10.
        BaseEntity<List<GoodsDetailListEntity.DataEntity>> page = (BaseEntity<List<GoodsDetailListEntity.DataEntity>>)
                call(() -> GoodsService.getGoodsService().findMyGoodsList(0, 0, 0, isEnd, 1, 10, null, recorder));
        return page.getData();
    }

    @Test
    public void publishedGoodsIsListedEndedAndResent() {
        GoodsDetailListEntity.DataEntity goods = new GoodsDetailListEntity.DataEntity();
        goods.setGoodsTypeName("设备");
        goods.setStart_weight(12);
        BaseEntity<?> published = (BaseEntity<?>) call(() -> GoodsService.getGoodsService().sendAddGoodsNew(goods, recorder));
        assertEquals(1, (int) published.getResult());

        List<GoodsDetailListEntity.DataEntity> live = myGoods("0");
        assertEquals(1, live.size());
        assertEquals("设备", live.get(0).getGoodsTypeName());
        int id = live.get(0).getGoods_id();

        // getEnd, given the seeded shipper's uid 10001 and the listing's id, answers with the
        // integer 1; the listing then leaves the live list and shows in the ended one.
        assertEquals(1, call(() -> GoodsService.getGoodsService().getEnd(10001, id, recorder)));
        assertTrue(myGoods("0").isEmpty());
        assertEquals(id, myGoods("1").get(0).getGoods_id());

        // resendGood's answer is not checked; the listing coming back into the live list is the
        // check.
        call(() -> GoodsService.getGoodsService().resendGood(id, recorder));
        assertEquals(id, myGoods("0").get(0).getGoods_id());
    }
}
