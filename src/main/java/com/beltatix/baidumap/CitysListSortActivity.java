/*
 * Shows a list of cities passed in by the caller, sorted by the uppercase pinyin of each name, and
 * returns the one the user taps as the activity result. onCreate inflates the layout, then
 * initView wires the side letter bar, search box and cancel button. After that, initData loads the
 * list from the "Citys" extra, fills in each pinyin, sorts it with PinyinComparator and attaches a
 * CityListAdapter. The listeners use citysAdapter, which initData assigns afterwards; they only
 * fire on later user input, so that order works.
 */
package com.beltatix.baidumap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltatix.baidumap.adapter.CityListAdapter;
import com.beltatix.baidumap.entity.CitysModel;
import com.beltatix.baidumap.widget.EditTextSearch;
import com.beltatix.baidumap.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pinyin.PinyinComparator;
import pinyin.PinyinTokenizer;

public class CitysListSortActivity extends AppCompatActivity implements CityListAdapter.OnItemListener {
    private ListView cityListView;
    private SideBar sideBar;
    private TextView tv_dialog;
    private EditTextSearch search_editText;
    private TextView txt_cancel;
    private CityListAdapter citysAdapter;
    private PinyinComparator pinyinComparator;
    private List<CitysModel> citysModelList;
    /**
     * Result code the caller receives when a city is picked; leaving through the cancel button
     * calls finish() without setting a result.
     */
    public static final int RESPONSE_SINGLE_CODE = 0x1001;
    private void initView() {
        cityListView = findViewById(R.id.lv_city_list);
        sideBar = findViewById(R.id.sidebar);
        tv_dialog = findViewById(R.id.tv_dialog);
        search_editText = findViewById(R.id.search_editText);
        txt_cancel = findViewById(R.id.txt_cancel);

        sideBar.setTextView(tv_dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = citysAdapter.getPositionForSelection(s.charAt(0));
                // A result of -1 means no position was found for the touched letter, and the list
                // scroll is then left where it is.
                if (position != -1) {
                    cityListView.setSelection(position);
                }
            }
        });

        search_editText.setOnClickListener(new EditTextSearch.SearchListener() {
            @Override
            public void clearListener() {
                // Clearing the box runs the same adapter filter as a search, with an empty string
                // as the query.
                citysAdapter.getFilter().filter("");
            }

            @Override
            public void searchListener(String searchWords) {
                citysAdapter.getFilter().filter(searchWords);
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initData() {
        if(getIntent().hasExtra("Citys")) {
            citysModelList = getIntent().getParcelableArrayListExtra("Citys");
        }
        if (citysModelList == null) {
            citysModelList = new ArrayList<>();
        }
        // 为每个城市名生成拼音
        for (int i = 0; i < citysModelList.size(); i++) {
            // Pinyin has to be stored on every model before Collections.sort below, which orders
            // these models with PinyinComparator.
            String pinYin = getPinYin(citysModelList.get(i).getName());
            citysModelList.get(i).setPinyin(pinYin);
        }

        // 根据a-z进行排序源数据
        pinyinComparator = new PinyinComparator();
        Collections.sort(citysModelList, pinyinComparator);

        // The adapter gets the already sorted list, so the positions it reports for a letter match
        // the ListView order.
        citysAdapter = new CityListAdapter(this, citysModelList);
        cityListView.setAdapter(citysAdapter);
        citysAdapter.setOnClickListener(this);
    }

    /**
     * 获得汉字的拼音（大写）
     * @param str 汉字（可以混合非汉字）
     */
    public static String getPinYin(String str) {
        ArrayList<PinyinTokenizer.PinyinToken> tokens = PinyinTokenizer.getInstance().get(str);
        StringBuilder strBuilder = new StringBuilder();
        // A null or empty token list leaves the builder empty, so the method returns "". For
        // example, two type 2 tokens with targets "bei" and "jing" append "beijing", which becomes
        // "BEIJING".
        if (tokens != null && tokens.size() > 0) {
            for (PinyinTokenizer.PinyinToken token : tokens) {
                // 类型2的片段取其拼音，其余取原文
                if (2 == token.type) {
                    strBuilder.append(token.target);
                } else {
                    strBuilder.append(token.source);
                }
            }
        }
        return strBuilder.toString().toUpperCase();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citys_sort);

        initView();
        initData();
    }

    @Override
    public void onItemListener(CitysModel city) {
        // This intent only carries the chosen city back to the caller under the "citysModel" key
        // through setResult; it is never started here.
        Intent it = new Intent(this, LocationMarkerMapActivity.class);
        it.putExtra("citysModel", city);
        setResult(RESPONSE_SINGLE_CODE, it);
        finish();
    }

}
