/*
 * Asks the bank card model for the user's cards and passes the list to the view; on failure it
 * shows a toast with the error text and does not touch the view. The constructor registers itself
 * with the view through setPresenter.
 */
package com.car.portal.presenter;

import android.content.Context;

import com.car.portal.entity.BankCardEntity;
import com.car.portal.model.MybankcardModel;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.ResultCallback;

import java.util.List;

import contract.BankCardModel;
import contract.BankCardPresenterContract;
import contract.BankCardView;

/** Joins the bank card list screen to MybankcardModel. */
public class BankCardPresenter implements BankCardPresenterContract {
    private final BankCardView view;
    private final BankCardModel model = new MybankcardModel();

    public BankCardPresenter(BankCardView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getdata(Context context) {
        model.getdata(context, new ResultCallback() {
            @Override
            public void onSucceed(Object result) {
                // Only the cast to List is checked at run time; a result that is not a List throws
                // ClassCastException here, while wrong element types would only fail later in the
                // view.
                view.showdata((List<BankCardEntity>) result);
            }

            @Override
            public void onError(Object error) {
                ToastUtil.show(String.valueOf(error));
            }
        });
    }
}
