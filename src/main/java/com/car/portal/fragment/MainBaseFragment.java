/*
 * Fragment base whose subclasses react to window focus changes and keyword searches.
 */
package com.car.portal.fragment;

import androidx.fragment.app.Fragment;

public abstract class MainBaseFragment extends Fragment {
    public abstract void onWindowFoucusChanged(boolean hasFocus);
    public abstract void search(String keyword);
}
