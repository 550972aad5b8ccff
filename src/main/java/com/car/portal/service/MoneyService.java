/*
 * Wraps the fund-account endpoints: submitting an internal transfer, listing company users who can
 * receive one, listing recharge records, and loading the data shown when a transfer is started.
 * Each method posts the caller's parameter map to a URL that the inherited myHttpUtil resolves
 * from a string resource, then reports through the caller's HttpCallBack. A result of 1 counts as
 * success. The list methods copy each Gson LinkedTreeMap in the data into a typed entity with
 * LinkMapToObjectUtil before handing over the list. The methods share no state besides myHttpUtil
 * and can be called in any order.
 */
package com.car.portal.service;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.CommissionInfo;
import com.car.portal.entity.CompanyContactsEntity;
import com.car.portal.entity.MoneyRecordEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.LinkMapToObjectUtil;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 资金账户相关的
 */

public class MoneyService extends BaseService {

    public MoneyService(Context context) {}

    //申请内部转账
    public void addInternalTransfer(Map<String, Object> paramsMap, final HttpCallBack back){

        // The server's result code is not checked here: any parsed BaseEntity, including one whose
        // result is not 1, goes to back.onSuccess, so the caller must inspect it.
        MyXUtil.Post(myHttpUtil.getUrl(R.string.url_addInternalTransfer),paramsMap,new MyCallBack<BaseEntity>(){

            @Override
            public void onSuccess(BaseEntity result) {
                back.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the exception's string form reaches the caller, and isOnCallback is
                // dropped.
                back.onError(ex.toString());
            }

        });
    }

     //查询适合接收转账的用户
    public void findCompanyUserList(Map<String, Object> paramsMap, final HttpCallBack callback){

        MyXUtil.Post(myHttpUtil.getUrl(R.string.url_findCompanyUserList),paramsMap,new MyCallBack<BaseEntity>(){

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // A result other than 1 goes to onFail with the code and message, and the true
                // flag is passed on for the callback to interpret.
                if(baseEntity.getResult()==1){
                    List<CompanyContactsEntity> list = new ArrayList<>();
                    // Null data still counts as success with an empty list, so on result 1 the
                    // caller always receives a List of CompanyContactsEntity.
                    if(baseEntity.getData()!=null){
                        // Gson turns the untyped data array into LinkedTreeMap elements, which is
                        // why each one is copied field by field into a new entity.
                        List<LinkedTreeMap> linkList = (ArrayList) baseEntity.getData();
                        for(LinkedTreeMap treeMap:linkList){
                            CompanyContactsEntity entity = new CompanyContactsEntity();
                            LinkMapToObjectUtil.getObject(treeMap,entity);
                            list.add(entity);
                        }
                    }
                    callback.onSuccess(list);
                }else{
                    callback.onFail(baseEntity.getResult(),baseEntity.getMessage(),true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex, isOnCallback);
            }
        });
    }

    //获取充值列表
    public void getUsersMoneyRRList(Map<String, Object> paramsMap, final HttpCallBack callback){

        MyXUtil.Post(myHttpUtil.getUrl(R.string.url_getUsersMoneyRRList),paramsMap,new MyCallBack<BaseEntity<ArrayList>>(){

            @Override
            public void onSuccess(BaseEntity<ArrayList> baseEntity) {
                // Here a rejection goes through the string onError, not onFail, so the caller gets
                // the same callback for a server rejection as for a network error.
                if(baseEntity.getResult()==1){
                    ArrayList<LinkedTreeMap> linkList = baseEntity.getData();
                    List<MoneyRecordEntity> list = new ArrayList<MoneyRecordEntity>();
                    // Null and empty data both give an empty list; for example, data [] leads to
                    // onSuccess with a list of size 0.
                    if(linkList!=null && linkList.size()>0){
                        for(LinkedTreeMap map:linkList){
                            MoneyRecordEntity entity = new MoneyRecordEntity();
                            LinkMapToObjectUtil.getObject(map,entity);
                            list.add(entity);
                        }
                    }
                    callback.onSuccess(list);
                }else{
                    callback.onError(baseEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.toString());
            }

        });
    }

    //进入内部转账
    public void jumpToInternalTransfer(Map<String, Object> paramsMap, final HttpCallBack callback){

        MyXUtil.Post(myHttpUtil.getUrl(R.string.url_jumpToInternalTransfer),paramsMap,new MyCallBack<String>(){

            @Override
            public void onSuccess(String result) {
                // The raw response string is parsed here with a TypeToken, so data comes out as a
                // typed CommissionInfo rather than a LinkedTreeMap.
                BaseEntity<CommissionInfo> baseEntity= GsonUtils.fromJson(result,new TypeToken<BaseEntity<CommissionInfo>>(){}.getType());
                if(baseEntity!=null && baseEntity.getResult()==1){
                    callback.onSuccess(baseEntity.getData());
                }else{
                    // If parsing yields null, onError receives a null message.
                    callback.onError(baseEntity == null ? null : baseEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.toString());
            }

        });

    }
}
