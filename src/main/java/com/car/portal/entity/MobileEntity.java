/*
 * Wraps one mobileList value of any type T. The annotation makes the xUtils HTTP layer decode
 * responses for this class with MyResponseParser.
 */
package com.car.portal.entity;

import com.car.portal.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class MobileEntity<T> implements Serializable{
    private T mobileList;

    public T getMobileList() {
        return mobileList;
    }

    public void setMobileList(T mobileList) {
        this.mobileList = mobileList;
    }
}
