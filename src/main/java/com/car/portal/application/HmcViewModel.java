/*
 * Application-scoped ViewModel base that only hands the Application to AndroidViewModel.
 */
package com.car.portal.application;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class HmcViewModel extends AndroidViewModel {
    public HmcViewModel(Application application) {
        super(application);
    }
}
