// Stand-in for the navigation SDK's phone-car bind model (CarBindModel): the route-guide logic
// page's latest bind update.
package com.baidu.navisdk.pronavi.icar.ui.phonebind.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.BindData;

public class CarBindModel {
    private final MutableLiveData<BindData> bindData = new MutableLiveData<>();

    public MutableLiveData<BindData> getBindData() {
        return bindData;
    }
}
