/*
 * Extends BaseService; its private list method only reads the current date as a long from
 * DateFomateUtil.
 */
package com.car.portal.service;

import android.content.Context;

import com.car.portal.util.DateFomateUtil;

public class ConversationService extends BaseService {

    public ConversationService(Context context) {
    }


    private void getConversationAllList(){
        long toTime = DateFomateUtil.getDateLong();
    }

}
