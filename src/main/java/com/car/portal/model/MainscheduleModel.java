/*
 * Asks the user service for the company's verification status and turns it into a
 * MainscheduleEntity of four flags for the caller. It delivers that entity only when the result is
 * 1. A result of -6 shows the server message and logs the user out. Any other result, or an empty
 * reply, delivers nothing to the callback.
 */
package com.car.portal.model;

import android.content.Context;

import com.car.portal.application.CarApplication;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.CompanyStatus;
import com.car.portal.entity.MainscheduleEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.ResultCallback;

public class MainscheduleModel {

	public void ischeckuser(final Context context, final ResultCallback callback){
		UserService.getUserService().queryCompanyStatus(new HttpCallBack(context) {
			@Override
			public void onSuccess(Object... t) {
				if(t!=null&&t.length>0){
					BaseEntity companyStatusEntity =  (BaseEntity) t[0];
					// The four flags default to true before the response is checked.
					MainscheduleEntity mainscheduleEntity = new MainscheduleEntity();
					mainscheduleEntity.setHeadImg(true);
					mainscheduleEntity.setCompany_Img(true);
					mainscheduleEntity.setDriver_info(true);
					mainscheduleEntity.setCompany_info(true);
					if(companyStatusEntity.getResult() ==1){
						mainscheduleEntity.setHeadImg(((CompanyStatus) companyStatusEntity.getData()).personImage);
						mainscheduleEntity.setCompany_Img(((CompanyStatus) companyStatusEntity.getData()).companyCertificate);
						mainscheduleEntity.setDriver_info(((CompanyStatus) companyStatusEntity.getData()).personInfo);
						mainscheduleEntity.setCompany_info(((CompanyStatus) companyStatusEntity.getData()).companyInfo);
						callback.onSucceed(mainscheduleEntity);
					}else if(companyStatusEntity.getResult() == -6){
						ToastUtil.show(companyStatusEntity.getMessage());
						// Logs out through the application instance from the current activity; the
						// callback is not called.
						CarApplication.getInstance().userLogout(true,CarApplication.getCurrentActivity(),true);
					}
				}
			}
		});
	}
}
