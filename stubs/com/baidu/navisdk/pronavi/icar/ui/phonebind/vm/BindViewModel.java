// Stand-in for the navigation SDK's phone-car bind view model (BindViewModel): the UI's view of the
// route-guide logic page's CarBindModel.
package com.baidu.navisdk.pronavi.icar.ui.phonebind.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.BindData;
import com.baidu.navisdk.pronavi.icar.ui.phonebind.model.CarBindModel;
import com.baidu.navisdk.pronavi.logic.base.LogicContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;

public class BindViewModel {
    private final MutableLiveData<BindData> none = new MutableLiveData<>();

    public LiveData<BindData> getBindData() {
        LogicContext logic = RouteGuideManager.getInstance().getLogicContext();
        return logic == null ? none : logic.getModel(CarBindModel.class).getBindData();
    }
}
