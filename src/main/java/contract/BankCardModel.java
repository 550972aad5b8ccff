package contract;

import android.content.Context;

import com.car.portal.view.ResultCallback;

/** Fetches the user's bank cards. */
public interface BankCardModel {
    void getdata(Context context, ResultCallback callback);
}
