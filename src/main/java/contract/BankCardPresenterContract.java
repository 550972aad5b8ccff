package contract;

import android.content.Context;

/** Loads the bank cards for the list screen. */
public interface BankCardPresenterContract {
    void getdata(Context context);
}
