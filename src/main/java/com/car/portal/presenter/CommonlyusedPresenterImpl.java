/*
 * Forwards the commonly-used goods screen's requests (load, delete, bulk delete, one-key send) to
 * CommonlyusedModelNew and routes each success to its own view method. Every onError shows the
 * error text as a toast and leaves the view unchanged. The constructor builds the model from its
 * context and then registers itself with the view through setPresenter, so it is ready as soon as
 * it is created.
 */
package com.car.portal.presenter;

import android.content.Context;

import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.model.CommonlyusedModelNew;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import contract.CommonlyusedPresenter;
import contract.CommonlyusedView;
import contract.GoodsNormalModel;

/** Joins the commonly-used goods screen to CommonlyusedModelNew. */
public class CommonlyusedPresenterImpl implements CommonlyusedPresenter {
    private final CommonlyusedView view;
    private final GoodsNormalModel model;

    public CommonlyusedPresenterImpl(CommonlyusedView view, Context context) {
        this.view = view;
        // The model keeps the constructor's context, yet each call below also hands the model its
        // own context argument.
        this.model = new CommonlyusedModelNew(context);
        view.setPresenter(this);
    }

    @Override
    public void getGoodsNormal(Context context) {
        model.getGoodsNormal(context, listCallback());
    }

    @Override
    public void getGoodsNormal(Context context, String cityIntro, String cityAreaIntro) {
        model.getGoodsNormal(context, cityIntro, cityAreaIntro, listCallback());
    }

    /**
     * The unfiltered and city-filtered loads share this one callback, so both results reach the
     * same view method, setGoodsNormal.
     */
    @SuppressWarnings("unchecked")
    private ResultCallback listCallback() {
        return new ResultCallback() {
            @Override
            public void onSucceed(Object result) {
                // Unchecked generic cast: a non-List result throws ClassCastException here, but
                // wrong element types pass through unnoticed.
                view.setGoodsNormal((List<GoodsDetailListEntity.DataEntity>) result);
            }

            @Override
            public void onError(Object error) {
                ToastUtil.show(String.valueOf(error));
            }
        };
    }

    @Override
    public void deleteGoodsNormal(Context context, int goodsId) {
        model.deleteGoodsNormal(context, goodsId, new ResultCallback() {
            @Override
            public void onSucceed(Object result) {
                // String.valueOf turns a null result into the text "null" instead of throwing, so
                // the view always receives a string.
                view.setDeleteNormal(String.valueOf(result));
            }

            @Override
            public void onError(Object error) {
                ToastUtil.show(String.valueOf(error));
            }
        });
    }

    @Override
    public void deleteGoodsNormalAll(Context context, String ids) {
        model.deleteGoodsNormalAll(context, ids, new ResultCallback() {
            @Override
            public void onSucceed(Object result) {
                view.deleteGoodsListBack(String.valueOf(result));
            }

            @Override
            public void onError(Object error) {
                ToastUtil.show(String.valueOf(error));
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onKeySendGoods(Context context, int goods_normal_id, String star_time) {
        model.onKeySendGoods(context, goods_normal_id, star_time, new ResultCallback() {
            @Override
            public void onSucceed(Object result) {
                // The run-time check covers only BaseEntity; the raw ArrayList payload inside is
                // not verified.
                view.setOnKeySend((BaseEntity<ArrayList>) result);
            }

            @Override
            public void onError(Object error) {
                ToastUtil.show(String.valueOf(error));
            }
        });
    }
}
