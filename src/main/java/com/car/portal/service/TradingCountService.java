/*
 * Fetches a list of goods contact records from the findFocusForGoods endpoint and turns each
 * returned map into a GoodsContactData.DataBean. The inherited myHttpUtil resolves the URL, and
 * the outcome goes to the caller's HttpCallBack as a typed list, a failure code with its message,
 * or the raw error.
 */
package com.car.portal.service;

import android.content.Context;

import com.car.portal.R;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsContactData;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.LinkMapToObjectUtil;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TradingCountService extends BaseService {
    public TradingCountService(Context context) {}

    public void getLookORCallContact(Map<String, Object> paramsMap, final HttpCallBack back){
        MyXUtil.Post(myHttpUtil.getUrl(R.string.findFocusForGoods),paramsMap,
                new MyCallBack<BaseEntity<ArrayList<LinkedTreeMap<String,Object>>>>(){

                    @Override
                    public void onSuccess(BaseEntity<ArrayList<LinkedTreeMap<String,Object>>> result) {
                        // A result of 1 means success, and null data still gives onSuccess with an
                        // empty list.
                        if(result.getResult()==1){
                            List<LinkedTreeMap<String,Object>> treeList=result.getData();
                            List<GoodsContactData.DataBean> list=new ArrayList<GoodsContactData.DataBean>();
                            if(treeList!=null){
                                // Each Gson map is copied into a new DataBean by
                                // LinkMapToObjectUtil, in the order the server returned them.
                                for(LinkedTreeMap treeMap:treeList){
                                    GoodsContactData.DataBean dataBean=new GoodsContactData.DataBean();
                                    LinkMapToObjectUtil.getObject(treeMap,dataBean);
                                    list.add(dataBean);
                                }
                            }
                            back.onSuccess(list);
                        }else{
                            // Any other result code goes to onFail with the code, the message and
                            // a false flag.
                            back.onFail(result.getResult(),result.getMessage(),false);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Network and parsing errors pass the throwable and isOnCallback straight
                        // through.
                        back.onError(ex,isOnCallback);
                    }

                });
    }
    public void getApplyList(Map<String,Object> map,final HttpCallBack callBack){

    }
}
