/*
 * Bottom dialog that lets the user search towns under a parent code and pick one. newInstance
 * packs a title, parent code and initial town list into arguments. onCreateDialog sizes the
 * window, loads those arguments into the static townList and builds the views. Typing a query
 * fetches matches from CitysService, and tapping a row reports that town through
 * OnTownDialogListener and closes the dialog. The listener must be set with setTownDialogListener
 * before the dialog is created, otherwise the dialog dismisses itself at once.
 */
package com.car.portal.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.adapter.TownSearchAdapter;
import com.car.portal.databinding.FragmentPrckerTownBinding;
import com.car.portal.entity.City;
import com.car.portal.entity.CityTown;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.CitysService;
import com.car.portal.util.CitysLayoutManager;
import com.car.portal.widget.EditTextSearch;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TownPickerFragment extends DialogFragment {

    /**
     * Receives the chosen town; textSearch calls it without a null check.
     */
    public OnTownDialogListener mlistener;

    private TextView tv_finish ;
    private int newLevel,provinceId, cityId, districtId;
    /**
     * Static, so every instance shares one reference; each dialog overwrites it from its arguments
     * and each search result replaces it.
     */
    private static List<CityTown> townList = new ArrayList<CityTown>(3);
    private String address_choice_type = "start";
    private boolean isMultiple = false,isNationwide=false;
    private String province, city, district, city_selectNum;
    private City selectNumCity = new City();
    private String province_seclNum;
    private int frequencyID;
    private TownSearchAdapter searchTownAdapter;
    private LinearLayout ll_level2,ll_level3,ll_search;

    private WeakReference<Handler> handlerWeakRef;
    private ImageView img_map;
    private EditTextSearch editTextSearch;
    private ListView listView_town;
    private String title;
    private Dialog dialog;
    private FragmentPrckerTownBinding binding;
    private int parentCode;

    /**
     * The list must be an ArrayList, since it is cast to one for the Bundle; any other List type
     * throws ClassCastException.
     */
    public static synchronized TownPickerFragment newInstance(String title,int pCode,List<CityTown> townGroupList) {
        TownPickerFragment prck = new TownPickerFragment();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putInt("parentCode", pCode);
        b.putParcelableArrayList("cityGroupList",(ArrayList<CityTown>)townGroupList);
        prck.setArguments(b);
        return prck;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.HMCBottomDialog);
        binding = FragmentPrckerTownBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;

        //底部弹出占屏幕的比例
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics supply widthPixels for the height below: a 1080-pixel-wide screen gives a
        // dialog 1296 pixels tall, 1.2 times the width.
        d.getMetrics(metrics);
        //高度按屏幕宽度的比例
        params.height = (int) (metrics.widthPixels * 1.2);

        window.setAttributes(params);
        // Arguments are read after the window is set up but before initView, which needs townList
        // and title.
        title = getArguments().getString("title");
        parentCode = getArguments().getInt("parentCode");
        townList = getArguments().getParcelableArrayList("cityGroupList");
        initView();

        // Without a listener a selection could not be delivered, so the dialog is closed
        // immediately.
        if (mlistener == null) {
            dismiss();
        }
        return dialog;
    }

    private void initView() {
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        // This local view shadows the title field, hence this.title when setting its text below.
        TextView title = dialog.findViewById(R.id.tv_title);
        tv_finish = dialog.findViewById(R.id.tv_finish);

        RecyclerView rlv_city = dialog.findViewById(R.id.rlv_city);

        editTextSearch = dialog.findViewById(R.id.search_editText);
        // The adapter starts on the list from the arguments; the search callback later hands it
        // each new list through setData.
        searchTownAdapter = new TownSearchAdapter(townList);
        rlv_city.setAdapter(searchTownAdapter);
        rlv_city.setLayoutManager(new CitysLayoutManager());
        searchTownAdapter.setTextListener(this::textSearch);
        title.setText(this.title);

        editTextSearch.setOnClickListener(new EditTextSearch.SearchListener() {
            @Override
            public void searchListener(String str) {
                // Searching needs a positive parent code; otherwise no request is made.
                if(parentCode>0){
                    CitysService.getCitysService().townSearchList(str, parentCode, new HttpCallBack() {

                        @Override
                        public void onSuccess(Object... objs) {
                            townList = (List<CityTown>) objs[0];
                            // A null or empty result keeps the previous rows in the adapter.
                            if(townList!=null && townList.size()>0){
                                searchTownAdapter.setData(townList);
                            }
                        }
                    });
                }
            }

            @Override
            public void clearListener() {
                // Empties whatever list townList points at now, either the argument list or the
                // last search result.
                if (townList != null) {
                    townList.clear();
                }
            }

            @Override
            public void strNullListener() {
                if (townList != null) {
                    townList.clear();
                }
            }

            @Override
            public void voiceListener() {

            }
        });

        //取消选择
        tv_cancel.setOnClickListener(v -> dialog.dismiss());

        // Finish closes the dialog without reporting a town; only a row tap reports one.
        tv_finish.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Hides the soft keyboard for the window of the given view, and does so only while the input
     * method is active.
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String TAG) {
        // No manager, or a destroyed one, means no show; pending transactions then run at once so
        // the dialog is attached on return, and exceptions are printed and swallowed.
        if (fragmentManager == null || fragmentManager.isDestroyed()) return;
        try {
            super.show(fragmentManager, TAG);
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ProvincesPickerInterface {
        void onMapSelected();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void setTownDialogListener(OnTownDialogListener listener) {
        mlistener = listener;
    }

    //选中乡镇后回调并关闭弹框
    public void textSearch(CityTown data) {
        // Row-tap callback from the adapter: passes the town to the listener, then closes the
        // dialog.
        mlistener.onTownDialogClick(data);
        dialog.dismiss();
    }



    public interface OnTownDialogListener {
        void onTownDialogClick(CityTown data);
    }


}
