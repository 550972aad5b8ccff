/*
 * Lets the user pick a place on a Baidu map and hands it back to the caller as a PoiInfo extra.
 * The map opens at coordinates taken from the intent. Whenever the map settles on a new center
 * (after the map loads, after a search pick, after the map moves, or after a city change) a
 * reverse geocode request fetches nearby POIs. Those POIs fill the choose list, with the first one
 * preselected. Typed keywords run a city-limited POI search whose results show in a second list;
 * picking one recenters the map and reverse-geocodes around it. poiStart records how the current
 * selection was made and decides what the submit button checks, while a pin image lifts when the
 * map starts moving and drops with a bounce when results arrive.
 */
package com.beltatix.baidumap;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.beltatix.baidumap.adapter.CityItemAdapter;
import com.beltatix.baidumap.adapter.PoiChooseAdapter;
import com.beltatix.baidumap.entity.CitysModel;
import com.beltatix.baidumap.widget.EditTextSearch;
import util.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for the search box, map status, geocoder and POI search, so
 * every callback reads and writes the same fields below.
 */
public class WashCarMarkerMapActivity extends AppCompatActivity implements EditTextSearch.SearchListener, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {

    MapView mMapView;
    private BaiduMap mBaiduMap;
    private LinearLayout mLayoutPoiInfo = null;
    private TextView cityText;
    private RecyclerView mChooseRecyclerView;
    private RecyclerView mCityRecyclerView = null;
    private GeoCoder mGeoCoder = null;
    /**
     * Radius given to every reverse geocode request built in reverseRequest.
     */
    private static final int sDefaultRGCRadius = 500;
    /**
     * Last center sent for reverse geocoding; onMapStatusChangeFinish compares the new map target
     * against it so that settling on the same point sends no repeat request.
     */
    private LatLng mCenter;
    private List<PoiInfo> mPoiInfos = null;
    private PoiChooseAdapter mPoiChooseItemAdapter;
    private CityItemAdapter cityItemAdapter;
    private EditTextSearch textSearch;
    private ImageView iv_location;
    /**
     * Reason code stored by the two-argument onMapStatusChangeStart; it stays -1 until a map
     * change starts.
     */
    private int mMapStatusChangeReason = -1;
    private PoiSearch mPoiSearch = null;
    /**
     * Page number sent with every city search; the shown code only ever resets it to 0, when a
     * search finds nothing.
     */
    private int mLoadIndex  = 0;



    /**
     * 表单提交 的数据类
     */
    private PoiInfo poiInfo;
    /**
     * Used as the latitude when building a LatLng, and latlngY as the longitude; both stay 0 when
     * the intent lacks them.
     */
    private double latlngX;
    private double latlngY;
    private String cityStr;
    private String cityCode;
    private int poiStart; //1:当前位置，2搜索结果， 3重新定位
    private boolean isAddressRequired = false; //详细地址是否要求必填  true 必填  false不用选
    /**
     * Zoom level for the first map status; the intent's "zoom" extra overrides this default.
     */
    private int zoom = 18;

    /**
     * Main-looper handler that updateUI is posted to; releaseResources clears it so that no posted
     * update runs after teardown.
     */
    private Handler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("baidumap SDKInitializer", getApplicationContext().getPackageName());
        // Privacy consent and SDK initialization both run before setContentView, so the MapView
        // created from the layout finds the SDK already set up.
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(LayoutIds.activity_marker_map);

        poiStart = 1; //表示为    经纬度 就在当前坐标点   不需要重新定位
        // Order matters here: initData must run first because initView reads cityStr and initMap
        // reads the coordinates and zoom, and initView must run before any list item can be tapped
        // because the city list's click handler uses textSearch.
        initData();
        initView();
        initRecyclerView();
        // The handler is created before initMap because the map-loaded callback leads to
        // onGetReverseGeoCodeResult, which posts to mHandler.
        mHandler = new Handler(this.getMainLooper());

        initMap();
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    private void initData() {
        // Each extra is read only when present, so a missing one keeps the field's default (0,
        // null, false or 18).
        if (getIntent() != null) {
            if(getIntent().hasExtra("latlngX"))
                latlngX = getIntent().getDoubleExtra("latlngX", 0);
            if(getIntent().hasExtra("latlngY"))
                latlngY = getIntent().getDoubleExtra("latlngY", 0);
            if (getIntent().hasExtra("cityStr")) cityStr = getIntent().getStringExtra("cityStr");
            if (getIntent().hasExtra("cityCode")) cityCode = getIntent().getStringExtra("cityCode");
            if(getIntent().hasExtra("isAddressRequired"))
                isAddressRequired = getIntent().getBooleanExtra("isAddressRequired", false);
            if(getIntent().hasExtra("zoom"))
                zoom = getIntent().getIntExtra("zoom", 18);
        }

    }

    private void initMap() {
        mMapView = findViewById(ResourceIds.bmapView);
        if (null == mMapView)
            return;
        mBaiduMap = mMapView.getMap();
        if (null == mBaiduMap)
            return;
        // A bottom padding of 200 dp, which is 600 px at density 3.0, shifts the point on screen
        // that the map status centers on.
        int padding  = dip2px(this, 200);
        mBaiduMap.setViewPadding(20,0,0, padding  );
        mCenter = new LatLng(latlngX, latlngY);
        MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newLatLngZoom(mCenter, zoom);//zoom 越大缩放越大
        mBaiduMap.setMapStatus(mapstatusupdate);
        mBaiduMap.setOnMapStatusChangeListener(this);

        // The first reverse geocode waits until the map has loaded, and it queries the starting
        // center.
        mBaiduMap.setOnMapLoadedCallback(() -> {
            reverseRequest(mCenter);
        });

    }



    /**
     * Rounds to the nearest pixel. For example, 200 dp at density 2.625 gives 525.0 + 0.5 → 525,
     * and 1.5 dp at density 1.5 gives 2.25 + 0.5 → 2.
     */
    private int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private int parseCityCode() {
        try {
            return Integer.parseInt(cityCode);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    private void initRecyclerView()
    {
        mChooseRecyclerView  = findViewById(ResourceIds.mapList);
        mCityRecyclerView = findViewById(ResourceIds.poiList);
        // If either list is missing from the layout, no adapter, scroll listener or info layout is
        // set up.
        if(mChooseRecyclerView == null || mCityRecyclerView == null) return;;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mChooseRecyclerView.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        mCityRecyclerView.setLayoutManager(layoutManager2);


        cityItemAdapter = new CityItemAdapter();
        // Choosing a search result marks the selection as a search pick (2) and clears the box.
        // locatePoi then re-geocodes, and updateUI puts this poiInfo at the head of the nearby
        // list.
        cityItemAdapter.setOnItemClickListener((parent, view, position, id) -> {
            poiInfo = cityItemAdapter.getItemPoiInfo(position);
            poiStart = 2;
            textSearch.setText("");
            locatePoi(poiInfo);
        });
        mCityRecyclerView.setAdapter(cityItemAdapter);
        // Any scroll of the search results hides the keyboard.
        mCityRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                MapUtils.hideKeyBoard(WashCarMarkerMapActivity.this);
            }
        });




        mLayoutPoiInfo = (LinearLayout) findViewById(ResourceIds.poiInfo);
        if(mLayoutPoiInfo == null)  return;;



        TextView poiTitle = mLayoutPoiInfo.findViewById(ResourceIds.poiTitle);
        TextView poiAddress = mLayoutPoiInfo.findViewById(ResourceIds.poiAddress);

    }

    private void initView() {
        textSearch = (EditTextSearch) findViewById(ResourceIds.search_editText);
        cityText  = (TextView) findViewById(ResourceIds.txt_city);
        iv_location = findViewById(ResourceIds.iv_location);
        Button cancel = findViewById(ResourceIds.btn_cancel);
        Button selectLocation = findViewById(ResourceIds.btn_submit);
        cancel.setOnClickListener(v -> {
            finish();
        });
        selectLocation.setOnClickListener(v -> {
            Intent intent = getIntent();
            // For a search pick with nothing tapped, typed text is accepted only when the address
            // isn't required, the box isn't empty and cityCode parses above 0. The PoiInfo built
            // from it carries just the address and city and has no location. Every other mode
            // needs a PoiInfo that has a location.
            if(poiStart == 2) {
                if(poiInfo == null) {
                    if(isAddressRequired) {  //必填
                        Toast.makeText(WashCarMarkerMapActivity.this, "抱歉，详细地址必须选择", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        if(TextUtils.isEmpty(textSearch.getText().toString()) || parseCityCode() <= 0) {
                            Toast.makeText(WashCarMarkerMapActivity.this, "抱歉，详细地址必须选择或输入", Toast.LENGTH_LONG).show();
                            return;
                        }
                        poiInfo = new PoiInfo();
                        poiInfo.address  = textSearch.getText().toString();
                        poiInfo.city = cityCode;
                    }
                }
            } else {
                if (poiInfo == null || poiInfo.location == null) {
                    Toast.makeText(WashCarMarkerMapActivity.this, "抱歉，详细地址必须选择或输入", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // The choice goes back in the launching intent under "poiInfo", with result code 0.
            intent.putExtra("poiInfo", poiInfo);
            setResult(0, intent);
            finish();
        });
        if(!TextUtils.isEmpty(cityStr)) cityText.setText(cityStr);
        // The activity is handed to the search box as its EditTextSearch.SearchListener.
        textSearch.setOnClickListener(this);
    }

    /**
     * The map moves without animation, and mCenter is updated first, so onMapStatusChangeFinish
     * sees no change and only this method's reverseRequest queries the new point.
     */
    private void locatePoi(PoiInfo poiInfo) {
        if(poiInfo == null || mCityRecyclerView == null || mMapView == null) return;
        mCityRecyclerView.setVisibility(View.INVISIBLE);
        mCenter = poiInfo.location;
        MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newLatLng(mCenter);
        mBaiduMap.setMapStatus(mapstatusupdate);
        reverseRequest(mCenter);
        MapUtils.hideKeyBoard(this);
    }

    /**
     * 反Geo 搜索
     * 反地理编码是指根据坐标确定该坐标附近的poi列表，包括名称、地址、poi类别等信息。
     */
    private void reverseRequest(LatLng center) {
        if (center == null) {
            return;
        }
        ReverseGeoCodeOption reverseGeoCodeOption=new ReverseGeoCodeOption()
                .location(center)
                .newVersion(1)
                .radius(sDefaultRGCRadius);
        // The geocoder is created lazily once and reused, and its listener is set again on every
        // request.
        if (null == mGeoCoder) {
            mGeoCoder=GeoCoder.newInstance();
        }
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        mGeoCoder.reverseGeoCode(reverseGeoCodeOption);
    }


    @Override
    public void onPause() {
        super.onPause();
        if(mMapView != null)
            mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mMapView != null)
            mMapView.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    private void releaseResources() {
        // Pending updateUI posts are dropped before the map view is destroyed.
        if(mHandler != null) mHandler.removeCallbacksAndMessages(null);
        if(mPoiChooseItemAdapter != null) mPoiChooseItemAdapter = null;
        if(cityItemAdapter != null) cityItemAdapter = null;
        if(mGeoCoder != null)  mGeoCoder.destroy();
        if(mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if(mPoiSearch != null)
            mPoiSearch.destroy();
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // On failure only a toast appears, so the lists stay as they were and the pin stays lifted
        // if it was up.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(WashCarMarkerMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        // The pin drops and then bounces when the drop ends; startDownAnimation does nothing
        // unless the pin is up, so the bounce only follows a lift.
        startDownAnimation(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                bounce();
            }
        });
        // The UI update is posted rather than called directly, so it runs on the main looper after
        // this callback returns.
        mHandler.post(() -> updateUI(reverseGeoCodeResult));
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // The pin lifts at the start of every map move; startUpAnimation ignores further starts
        // while the pin is already up, and this listener does nothing.
        startUpAnimation(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
        mMapStatusChangeReason = i;
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng targetLatlng = mapStatus.target;
        // A new query runs only when the stored reason is 1 and the target differs from mCenter. A
        // tap in the choose list animates the map without touching mCenter, so whether it triggers
        // a query depends only on that reason.
        if(mMapStatusChangeReason == 1 && !MapUtils.isLatlngEqual(mCenter, targetLatlng)) {
            poiStart = 3;  //重新定位
            mCenter = targetLatlng;
            reverseRequest(targetLatlng);
        }
    }
    /**
     * Fills the choose list from a reverse geocode result, choosing the default selection along
     * the way.
     */
    private void updateUI(ReverseGeoCodeResult result) {
        if(result == null) return;
        MapUtils.hideKeyBoard(this);
        textSearch.setText("");
        if(mPoiInfos == null) {
            mPoiInfos = new ArrayList<>();
        } else {
            mPoiInfos.clear();
        }

        List<PoiInfo> tmpPoiInfos = result.getPoiList();
        ReverseGeoCodeResult.AddressComponent addressComponent = result.getAddressDetail();
        if(tmpPoiInfos != null) {
            for(int i = 0; i<tmpPoiInfos.size(); i++) {
                // Each POI gets the result's address detail copied in as follows: adcode goes to
                // postCode, province to province, street to area, and district to street_id.
                tmpPoiInfos.get(i).postCode = String.valueOf(addressComponent.adcode);
                tmpPoiInfos.get(i).province = addressComponent.province;
                tmpPoiInfos.get(i).area = addressComponent.street;
                tmpPoiInfos.get(i).street_id  = addressComponent.district;
            }
            mPoiInfos.addAll(tmpPoiInfos);
        }
        // A search pick is inserted at index 0 so it shows first. Otherwise the first nearby POI
        // becomes the selection; for example, after the map moves and 5 POIs come back, poiInfo is
        // set to entry 0.
        if(poiStart == 2 && poiInfo != null) {
            mPoiInfos.add(0, poiInfo);
        } else if(mPoiInfos != null && mPoiInfos.size() > 0){
            poiInfo = mPoiInfos.get(0);
        }
        // The search results list is hidden and the choose list is shown in its place.
        if(mCityRecyclerView.getVisibility() == View.VISIBLE) {
            mCityRecyclerView.setVisibility(View.INVISIBLE);
        }
        mChooseRecyclerView.setVisibility(View.VISIBLE);

        // The adapter is created once, with its click listener; later results go through
        // updateData with the same mPoiInfos list object. A tap sets poiInfo and animates the map
        // there, but leaves poiStart unchanged.
        if(mPoiChooseItemAdapter == null) {
            mPoiChooseItemAdapter = new PoiChooseAdapter(result.getAddress(), mPoiInfos);
            mChooseRecyclerView.setAdapter(mPoiChooseItemAdapter);
            mPoiChooseItemAdapter.setOnItemClickListener((view, position) -> {
                if(mPoiInfos == null || mBaiduMap == null) return;
                PoiInfo poiInfotmp = mPoiInfos.get(position);
                poiInfo = poiInfotmp;
                if(poiInfotmp != null) {
                    MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newLatLng(poiInfotmp.location);
                    mBaiduMap.animateMapStatus(mapstatusupdate);
                }
            });
        } else {
            mPoiChooseItemAdapter.updateData(result.getAddress(), mPoiInfos);
        }
  
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Only RESULT_NOT_FOUND counts as empty here; other error codes fall through to the null
        // check on getAllPoi.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            mLoadIndex = 0;
            Toast.makeText(WashCarMarkerMapActivity.this, "未找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        List<PoiInfo> poiList = poiResult.getAllPoi();
        if(poiList == null) return;

        // Search results are shown above the map, and the info layout is hidden.
        hidePoiInfoLayout();
        mCityRecyclerView.setVisibility(View.VISIBLE);

        if(cityItemAdapter == null) {
            cityItemAdapter = new CityItemAdapter(poiList);
        } else {
            cityItemAdapter.updateData(poiList);
        }
    }

    /**
     * Moves the pin up 30 px and back over one second, but only while it is visible.
     */
    public void bounce() {
        if(iv_location.getVisibility() == View.VISIBLE) {
            ObjectAnimator translationY = ObjectAnimator.ofFloat(iv_location, "translationY", 0, -30, 0);
            translationY.setInterpolator(new AccelerateInterpolator(2));
            translationY.setDuration(1000);
            translationY.setRepeatMode(ObjectAnimator.REVERSE);
            translationY.start();
        }
    }

     /**
      * Tracks whether the pin is lifted, so that up and down animations alternate. fillAfter keeps
      * the pin at -80 px between them.
      */
     private boolean isUp = false;

    public void startUpAnimation(Animation.AnimationListener animationListener){
        if(isUp) return;
        Animation translateAnimation = new TranslateAnimation(0, 0, 0, -80);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        iv_location.startAnimation(translateAnimation);
        if (animationListener != null) {
            translateAnimation.setAnimationListener(animationListener);
        }
        isUp = true;
    }

    public void startDownAnimation(Animation.AnimationListener animationListener) {
        if (isUp) {
            Animation translateAnimation = new TranslateAnimation(0, 0, -80, 0);
            translateAnimation.setDuration(500);
            translateAnimation.setFillAfter(true);
            translateAnimation.setInterpolator(new AccelerateInterpolator(15));
            if (animationListener != null) {
                translateAnimation.setAnimationListener(animationListener);
            }
            iv_location.startAnimation(translateAnimation);
            isUp = false;
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    private void hidePoiInfoLayout() {
        if(mLayoutPoiInfo == null) return;
        mLayoutPoiInfo.setVisibility(View.GONE);
    }

    @Override
    public void searchListener(String key) {
        // A search needs both a keyword and a city name. It clears the current selection, marks
        // the mode as search (2) and resets the choose list's highlighted position to -1.
        if(TextUtils.isEmpty(key) || TextUtils.isEmpty(cityStr)) return;
        if(mCityRecyclerView.getVisibility() == View.VISIBLE)  mCityRecyclerView.setVisibility(View.INVISIBLE);

        poiStart = 2;
        poiInfo = null;
        if(mPoiChooseItemAdapter != null) mPoiChooseItemAdapter.setPosition(-1);

        // The search is limited to cityStr and returns 10 results per page for the page in
        // mLoadIndex.
        mPoiSearch.searchInCity((new PoiCitySearchOption()).city(cityStr)
                .keyword(key).pageNum(mLoadIndex)
                .pageCapacity(10).cityLimit(true).scope(2));
    }

    @Override
    public void clearListener() {
        // Clearing the search box only hides the results list, and the current selection is kept.
        mCityRecyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This acts only for the request code 4181, the city list's result code and non-null
        // data. The new city name becomes cityStr for later searches, and the map recenters and
        // re-geocodes at the city's coordinates, while cityCode is left unchanged.
        if(requestCode == 4181 && resultCode == CitysListSortActivity.RESPONSE_SINGLE_CODE && data != null) {
            CitysModel model = data.getParcelableExtra("citysModel");
            cityText.setText(model.getName());
            cityStr = model.getName();
            mCenter = new LatLng(model.getLat(), model.getLng());
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mCenter));
            reverseRequest(mCenter);
        }
    }
}
