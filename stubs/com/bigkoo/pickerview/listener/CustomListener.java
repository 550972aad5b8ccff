/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): set-up of a custom layout. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
