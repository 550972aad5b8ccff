/*
 * Loads the user's bank cards and hands the first response argument to the callback as an untyped
 * List.
 */
package com.car.portal.model;

import android.content.Context;

import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.view.ResultCallback;

import contract.BankCardModel;

import java.util.ArrayList;
import java.util.List;

public class MybankcardModel implements BankCardModel {
	@Override
	public void getdata(Context context, final ResultCallback callback) {
		UserService.getUserService().findBankCardByUid(new HttpCallBack(context) {
			@Override
			public void onSuccess(Object... t) {
				if(t!=null){
					List bankCardEntities = new ArrayList<>();
					// The response replaces the empty list created above; a null response produces
					// no callback.
					bankCardEntities = (List) t[0];
					callback.onSucceed(bankCardEntities);
				}
			}
		});
	}
}
