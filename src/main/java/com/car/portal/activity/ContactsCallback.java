/*
 * Answer of the customer lookup on the contract form: the customer's contacts become the contact
 * picker's lists (names and phones in the same order).
 */
package com.car.portal.activity;

import android.content.Context;

import com.car.portal.entity.Boss_ContactBean;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.LinkMapToObjectUtil;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns a customer-lookup result into the contact picker's lists on ContractCreateActivity.
 */
public class ContactsCallback extends HttpCallBack {
    private final ContractCreateActivity activity;

    public ContactsCallback(ContractCreateActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object... objs) {
        // A result that is not a map leaves the previous lists untouched.
        if (objs == null || objs.length == 0 || !(objs[0] instanceof Map)) return;
        List<LinkedTreeMap> contacts = (List<LinkedTreeMap>) ((Map) objs[0]).get("contacts");
        // All three lists are replaced before the null check. A customer without contacts
        // therefore leaves them empty, not holding the previous customer's entries.
        activity.contact = new ArrayList<>();
        activity.contactNameList = new ArrayList<>();
        activity.contactTelList = new ArrayList<>();
        if (contacts == null) return;
        // LinkMapToObjectUtil copies each raw Gson map into a Boss_ContactBean. Index i of the
        // name list and of the phone list both belong to contact i.
        for (LinkedTreeMap c : contacts) {
            Boss_ContactBean bean = new Boss_ContactBean();
            LinkMapToObjectUtil.getObject(c, bean);
            activity.contact.add(bean);
            activity.contactNameList.add(bean.getName());
            activity.contactTelList.add(bean.getTel());
        }
    }
}
