/*
 * Client for the contract and partner-order endpoints. Paths and reply routing as in UserService
 * (through ServiceRequest).
 */
package com.car.portal.service;

import com.alibaba.fastjson2.JSONObject;
import com.car.portal.R;
import com.car.portal.entity.CommissionList;
import com.car.portal.entity.ContractDTO;
import com.car.portal.entity.OrderListEntity;
import com.car.portal.entity.ParnerShip;
import com.car.portal.entity.PlaceOrderEntity;
import com.car.portal.http.HttpCallBack;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractService extends BaseService {
    /**
     * Shared instance, made on the first call to getContractService and reused afterwards.
     */
    private static ContractService contractService;

    public static ContractService getContractService() {
        if (contractService == null) {
            contractService = new ContractService();
        }
        return contractService;
    }

    public void cancleOrder(String orderId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_cancleOrder), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    /**
     * The whole condition object is sent as one JSON body field under "condition"; unlike
     * editContract, the reply uses RAW handling.
     */
    public void createContract(JSONObject condition, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("condition", condition);
        ServiceRequest.send(ServiceRequest.POST_JSON, ServiceRequest.url(this, R.string.url_createContract), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void editContract(JSONObject contract, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("contract", contract);
        ServiceRequest.send(ServiceRequest.POST_JSON, ServiceRequest.url(this, R.string.url_editContract), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    /**
     * The reply data is parsed into a list of CommissionList entries.
     */
    public void getCommentList(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getCommentList), params, new TypeToken<List<CommissionList>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void getListByCom(int state, int currentPage, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("state", state);
        params.put("currentPage", currentPage);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getListByCom), params, new TypeToken<List<PlaceOrderEntity.AgentBean>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void getOneAgreementInfo(String id, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getOneAgreementInfo), params, ContractDTO.class, ServiceRequest.DATA, callBack);
    }

    /**
     * Sent as a JSON body; of the calls here, this is the only one whose own parameters include a
     * list (states).
     */
    public void getOrderList(int pageSize, ArrayList<Integer> states, int currentPage, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("states", states);
        params.put("currentPage", currentPage);
        // The TypeToken subclass keeps List<OrderListEntity> as a full generic type for parsing.
        ServiceRequest.send(ServiceRequest.POST_JSON, ServiceRequest.url(this, R.string.url_getOrderList), params, new TypeToken<List<OrderListEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    /**
     * The caller builds the whole parameter map, and it is sent as given.
     */
    public void getParnerList(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getParnerList), params, new TypeToken<List<ParnerShip>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    /**
     * Empty request; the reply data is expected as a single String.
     */
    public void getServiceInfo(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getServiceInfo), params, String.class, ServiceRequest.DATA, callBack);
    }

    /**
     * One order by numeric id, parsed into a single PlaceOrderEntity.
     */
    public void placeOrderDetail(int id, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_placeOrderDetail), params, PlaceOrderEntity.class, ServiceRequest.DATA, callBack);
    }
}
