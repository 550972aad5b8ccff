/*
 * Lets the user pick a location by moving a map under a fixed centre pin, searching places by
 * keyword, or choosing a city, and then returns the chosen PoiInfo to the caller. Each source of a
 * new point sets mCenter and calls reverseRequest. The GeoCoder reply comes back to
 * onGetReverseGeoCodeResult, which drops the pin and posts updateUI to fill the nearby-place list.
 * Keyword results arrive in onGetPoiResult and show a separate list; tapping one of them
 * re-centres the map and geocodes again. poiStart records which path produced the current
 * selection, and the submit button's checks depend on it.
 */
package com.beltatix.baidumap;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
 * Serves as listener for the search box, the map's status changes, reverse geocoding and POI
 * search. Every callback reads and writes the same fields (mCenter, poiInfo, poiStart, mPoiInfos).
 */
public class LocationMarkerMapActivity extends AppCompatActivity implements EditTextSearch.SearchListener,
    BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {
    private LinearLayout mLayoutPoiInfo = null;
    private RecyclerView mChooseRecyclerView;
    private RecyclerView mCityRecyclerView = null;
    /**
     * Last point sent for reverse geocoding. The gesture handler compares the new map target
     * against it, so setting it before a programmatic move stops that move from being geocoded
     * twice.
     */
    private LatLng mCenter;
    private EditTextSearch textSearch;
    private TextView cityText;
    private CityItemAdapter cityItemAdapter;
    private GeoCoder mGeoCoder = null;
    /**
     * The same list instance is passed to PoiChooseAdapter, so clearing or refilling it here also
     * changes the adapter's backing data until updateData or a notify call runs.
     */
    private List<PoiInfo> mPoiInfos = null;
    private BaiduMap mBaiduMap;
    /**
     * Current selection that submit returns. It is set by list taps, by the first nearby result,
     * or built from typed text.
     */
    private PoiInfo poiInfo;
    private static final int sDefaultRGCRadius = 500;
    private PoiChooseAdapter mPoiChooseItemAdapter;
    private Handler mHandler;
    /**
     * Reason code saved from the latest two-argument onMapStatusChangeStart and read when the
     * change finishes. It starts at -1, so nothing is treated as a gesture until a change has
     * reported its reason.
     */
    private int mMapStatusChangeReason = -1;
    private PoiSearch mPoiSearch = null;
    private int mLoadIndex = 0;
    private String cityCode;
    private String cityStr;
    private boolean isAddressRequired = false;
    private double latlngX;
    private double latlngY;
    private int zoom = 18;
    private ImageView iv_location;
    private static final String test1 = "1231111q";
    // 1 = initial position, 2 = picked from the search list, 3 = map moved by a gesture
    private int poiStart;
    /**
     * Tracks whether the pin is in its raised position. The up and down animations check it so
     * they always alternate and never stack.
     */
    private boolean isUp = false;
    MapView mMapView;

    /**
     * Called from onDestroy. Removing handler messages keeps a posted updateUI from running on
     * views that are gone. The GeoCoder, PoiSearch and MapView are each destroyed once, with a
     * null check first, because initMap may have returned early.
     */
    private void releaseResources() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mPoiChooseItemAdapter != null) {
            mPoiChooseItemAdapter = null;
        }
        if (cityItemAdapter != null) {
            cityItemAdapter = null;
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    /**
     * Converts dp to pixels and rounds half up. For example, 200 dp at density 2.0 gives 400 +
     * 0.5, which truncates to 400.
     */
    private int dip2px(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    private int parseCityCode() {
        try {
            return Integer.parseInt(cityCode);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
    }

    /**
     * Called when keyword results appear, so the info panel and the result list never show
     * together.
     */
    private void hidePoiInfoLayout() {
        if (this.mLayoutPoiInfo == null) {
            return;
        }
        this.mLayoutPoiInfo.setVisibility(View.GONE);
    }

    /**
     * Reads the optional launch extras and keeps the field defaults when an extra is absent.
     * latlngX is later used as latitude and latlngY as longitude. If neither is passed, the map
     * opens at 0.0, 0.0 with zoom 18.
     */
    private void initData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("latlngX")) {
                this.latlngX = getIntent().getDoubleExtra("latlngX", 0.0);
            }
            if (getIntent().hasExtra("latlngY")) {
                this.latlngY = getIntent().getDoubleExtra("latlngY", 0.0);
            }
            if (getIntent().hasExtra("cityStr")) {
                this.cityStr = getIntent().getStringExtra("cityStr");
            }
            if (getIntent().hasExtra("cityCode")) {
                this.cityCode = getIntent().getStringExtra("cityCode");
            }
            if (getIntent().hasExtra("isAddressRequired")) {
                this.isAddressRequired = getIntent().getBooleanExtra("isAddressRequired", false);
            }
            if (getIntent().hasExtra("zoom")) {
                this.zoom = getIntent().getIntExtra("zoom", 18);
            }
        }
    }

    /**
     * Must run after initData, because the starting centre and zoom come from the extras.
     */
    private void initMap() {
        MapView mapView = (MapView) findViewById(ResourceIds.bmapView);
        this.mMapView = mapView;
        if (mapView == null) {
            return;
        }
        BaiduMap map = mapView.getMap();
        this.mBaiduMap = map;
        if (map == null) {
            return;
        }

        // Reserves 200 dp at the bottom of the map view for the list panel, and 20 px on the left.
        this.mBaiduMap.setViewPadding(20, 0, 0, dip2px(this, 200.0F));

        this.mCenter = new LatLng(this.latlngX, this.latlngY);
        // setMapStatus jumps to the start point at once. This happens before the status listener
        // is registered, so the jump does not reach the gesture handler.
        MapStatusUpdate animateMapStatus = MapStatusUpdateFactory.newLatLngZoom(this.mCenter, this.zoom);
        mBaiduMap.setMapStatus(animateMapStatus);

        mBaiduMap.setOnMapStatusChangeListener(this);
        // The first reverse geocode waits until the map has loaded and then uses the launch
        // centre.
        mBaiduMap.setOnMapLoadedCallback(() ->
            LocationMarkerMapActivity.this.reverseRequest(LocationMarkerMapActivity.this.mCenter));

    }

    /**
     * mapList holds the nearby places returned by reverse geocoding, and poiList holds keyword
     * search results. Both need a layout manager before any adapter data can show.
     */
    private void initRecyclerView() {
        this.mChooseRecyclerView = (RecyclerView) findViewById(ResourceIds.mapList);
        this.mCityRecyclerView = (RecyclerView) findViewById(ResourceIds.poiList);
        if (this.mChooseRecyclerView == null) {
            return;
        }
        RecyclerView recyclerView = this.mCityRecyclerView;
        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.mChooseRecyclerView.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        this.mCityRecyclerView.setLayoutManager(linearLayoutManager2);
        this.cityItemAdapter = new CityItemAdapter();
        // Tapping a search result marks the selection as coming from the list (poiStart 2) and
        // clears the search text. It then moves the map there, and the new geocode result will
        // list this item first.
        this.cityItemAdapter.setOnItemClickListener((parent, view, i, j) -> {
            this.poiInfo = this.cityItemAdapter.getItemPoiInfo(i);
            this.poiStart = 2;
            this.textSearch.setText("");
            locatePoi(this.poiInfo);

        });
        this.mCityRecyclerView.setAdapter(this.cityItemAdapter);
        this.mCityRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // Any scroll of the search results hides the soft keyboard.
                MapUtils.hideKeyBoard(LocationMarkerMapActivity.this);
            }
        });
        this.mLayoutPoiInfo = (LinearLayout)findViewById(ResourceIds.poiInfo);
        if (this.mLayoutPoiInfo == null) {
            return;
        }
        TextView textView = (TextView)this.mLayoutPoiInfo.findViewById(ResourceIds.poiTitle);
        TextView textView2 = (TextView)this.mLayoutPoiInfo.findViewById(ResourceIds.poiAddress);
    }

    /**
     * Binds the toolbar views. This must run before initRecyclerView, because that method's click
     * handler and updateUI use textSearch.
     */
    private void initView() {
        this.textSearch = (EditTextSearch) findViewById(ResourceIds.search_editText);
        this.cityText = (TextView) findViewById(ResourceIds.txt_city);
        this.iv_location = (ImageView) findViewById(ResourceIds.iv_location);

        Button btn_cancel = (Button) findViewById(ResourceIds.btn_cancel);
        Button btn_submit = (Button) findViewById(ResourceIds.btn_submit);
        btn_cancel.setOnClickListener(v -> {
            LocationMarkerMapActivity.this.finish();
        });
        // Validation depends on how the point was chosen. In search mode (poiStart 2) with nothing
        // picked, typed text is accepted only when an address is not required and cityCode parses
        // to a positive number. In that case the returned PoiInfo has an address and city but no
        // location. Every other mode needs a selection that has a location.
        btn_submit.setOnClickListener(v -> {
            Intent intent = getIntent();
            if (LocationMarkerMapActivity.this.poiStart == 2) {
                if (LocationMarkerMapActivity.this.poiInfo == null) {
                    if (LocationMarkerMapActivity.this.isAddressRequired) {
                        Toast.makeText(LocationMarkerMapActivity.this,
                            "抱歉，详细地址必须选择", Toast.LENGTH_LONG).show();
                        return;
                    } else if (TextUtils.isEmpty(textSearch.getText().toString()) || parseCityCode() <= 0) {
                        Toast.makeText(LocationMarkerMapActivity.this,
                            "抱歉，详细地址必须选择或输入", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        poiInfo = new PoiInfo();
                        poiInfo.address = textSearch.getText().toString();
                        poiInfo.city = cityCode;
                    }
                }
            } else {
                if (LocationMarkerMapActivity.this.poiInfo == null || LocationMarkerMapActivity.this.poiInfo.location == null) {
                    Toast.makeText(LocationMarkerMapActivity.this,
                        "抱歉，详细地址必须选择或输入", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            intent.putExtra("poiInfo", poiInfo);
            // The selected PoiInfo goes back to the caller as the "poiInfo" extra on the launching
            // intent, with result code 0.
            setResult(0, intent);
            LocationMarkerMapActivity.this.finish();
        });
        if (!TextUtils.isEmpty(cityStr)) {
            cityText.setText(this.cityStr);
        }
        // Registers the activity as the search box's listener, which makes the box call
        // searchListener and clearListener.
        textSearch.setOnClickListener(this);
    }

    /**
     * Uses setMapStatus instead of a gesture, so onMapStatusChangeFinish ignores the move. That is
     * why reverseRequest is called directly here.
     */
    private void locatePoi(PoiInfo poiInfo) {
        if (poiInfo == null || this.mCityRecyclerView == null || this.mMapView == null) {
            return;
        }
        this.mCityRecyclerView.setVisibility(View.INVISIBLE);
        this.mCenter = poiInfo.location;
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(this.mCenter));
        reverseRequest(this.mCenter);
        MapUtils.hideKeyBoard(this);
    }

    /**
     * Asks for places within a 500 m radius around latLng. The GeoCoder is created on first use
     * and reused afterwards; its listener is set again on every call. The answer arrives in
     * onGetReverseGeoCodeResult.
     */
    private void reverseRequest(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        ReverseGeoCodeOption newVersion = new ReverseGeoCodeOption().location(latLng).newVersion(1);
        newVersion.radius(500);
        if (this.mGeoCoder == null) {
            this.mGeoCoder = GeoCoder.newInstance();
        }
        this.mGeoCoder.setOnGetGeoCodeResultListener(this);
        this.mGeoCoder.reverseGeoCode(newVersion);
    }

    /**
     * Rebuilds the nearby list from a successful reverse geocode. Each POI is given values from
     * the address detail: adcode goes into postCode, province into province, street into area, and
     * district into street_id. The adapter is created once and later only updated.
     */
    private void updateUI(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null) {
            return;
        }
        MapUtils.hideKeyBoard(this);
        textSearch.setText("");
        List<PoiInfo> list = this.mPoiInfos;
        if (list == null) {
            this.mPoiInfos = new ArrayList<>();
        } else {
            list.clear();
        }
        List<PoiInfo> poiList = reverseGeoCodeResult.getPoiList();
        ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
        if (poiList != null) {
            for (int i = 0; i < poiList.size(); i++) {
                poiList.get(i).postCode = String.valueOf(addressDetail.adcode);
                poiList.get(i).province = addressDetail.province;
                poiList.get(i).area = addressDetail.street;
                poiList.get(i).street_id = addressDetail.district;
            }
            this.mPoiInfos.addAll(poiList);
        }
        // After a list pick, the picked place is put at the top even if the geocoder did not
        // return it. Otherwise the first nearby place becomes the default selection. If there are
        // no places, the previous selection is kept.
        if (this.poiStart == 2 && this.poiInfo != null) {
            this.mPoiInfos.add(0, this.poiInfo);
        } else {
            List<PoiInfo> list2 = this.mPoiInfos;
            if (list2 != null && list2.size() > 0) {
                this.poiInfo = this.mPoiInfos.get(0);
            }
        }
        RecyclerView recyclerView = this.mCityRecyclerView;
        if (recyclerView.getVisibility() == View.VISIBLE) {
            this.mCityRecyclerView.setVisibility(View.INVISIBLE);
        }
        this.mChooseRecyclerView.setVisibility(View.VISIBLE);
        if (this.mPoiChooseItemAdapter == null) {
            this.mPoiChooseItemAdapter =
                new PoiChooseAdapter(reverseGeoCodeResult.getAddress(), this.mPoiInfos);
            this.mChooseRecyclerView.setAdapter(this.mPoiChooseItemAdapter);
            this.mPoiChooseItemAdapter.setOnItemClickListener(
                (view, i) -> {
                    List<PoiInfo> list3 = this.mPoiInfos;
                    if (list3 == null || this.mBaiduMap == null) {
                        return;
                    }
                    PoiInfo poiInfo = list3.get(i);
                    this.poiInfo = poiInfo;
                    if (poiInfo != null) {
                        this.mBaiduMap.animateMapStatus((MapStatusUpdateFactory.newLatLng(poiInfo.location)));
                    }
                });
            return;
        }
        this.mPoiChooseItemAdapter.updateData(reverseGeoCodeResult.getAddress(), this.mPoiInfos);
    }

    /**
     * Shows keyword results over the nearby list. It returns with no change when the result or its
     * POI list is null.
     */
    private void updateUIForPoiSearch(PoiResult poiResult) {
        List<PoiInfo> allPoi;
        if (poiResult == null || (allPoi = poiResult.getAllPoi()) == null) {
            return;
        }
        hidePoiInfoLayout();
        this.mCityRecyclerView.setVisibility(View.VISIBLE);
        if (this.cityItemAdapter == null) {
            this.cityItemAdapter = new CityItemAdapter(allPoi);
        } else {
            this.cityItemAdapter.updateData(allPoi);
        }
    }

    /**
     * Moves the pin up 30 px and back over one second. It runs only while the pin is visible.
     */
    public void bounce() {
        if (this.iv_location.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator =
                ObjectAnimator.ofFloat(this.iv_location, "translationY", 0.0f, -30.0f, 0.0f);
            animator.setInterpolator(new AccelerateInterpolator(2.0f));
            animator.setDuration(1000L);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
        }
    }

    /**
     * Called when the search box is cleared. It hides the keyword results so the nearby list shows
     * again.
     */
    @Override
    public void clearListener() {
        mCityRecyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CitysModel citysModel;
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result with request code 4181 and the city list's result code is handled; any
        // other result is ignored.
        if ((requestCode == 4181 && resultCode == CitysListSortActivity.RESPONSE_SINGLE_CODE) && data != null) {
            citysModel = (CitysModel) data.getParcelableExtra("citysModel");
            this.cityText.setText(citysModel.getName());
            // Saves the new city name so later keyword searches are limited to that city.
            this.cityStr = citysModel.getName();
            // mCenter is set before the map animates, so the gesture handler's equality check
            // matches and the geocode is issued only once, here.
            this.mCenter = new LatLng(citysModel.getLat().doubleValue(), citysModel.getLng().doubleValue());
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mCenter));
            reverseRequest(this.mCenter);
        }
    }

    /**
     * The Baidu SDK must be initialised before the layout with the MapView is inflated. The
     * handler must exist before initMap, because the map-loaded callback starts a geocode whose
     * result is posted through it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i("baidumap SDKInitializer", getApplicationContext().getPackageName());
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(LayoutIds.activity_marker_map);
        this.poiStart = 1;
        initData();
        initView();
        initRecyclerView();
        this.mHandler = new Handler(getMainLooper());
        initMap();
        this.mPoiSearch = PoiSearch.newInstance();
        this.mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    /**
     * A null result or RESULT_NOT_FOUND shows a toast and resets the page index to 0. Other error
     * codes still reach updateUIForPoiSearch, which ignores results with no POI list.
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            this.mLoadIndex = 0;
            Toast.makeText(this, "未找到结果", Toast.LENGTH_LONG).show();
        } else {
            updateUIForPoiSearch(poiResult);
        }
    }

    /**
     * On success the pin drops, and it bounces when the drop ends. The bounce happens only if the
     * pin was raised, because otherwise startDownAnimation does nothing and never attaches the
     * listener. The list update is queued on the main looper.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        startDownAnimation(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LocationMarkerMapActivity.this.bounce();
            }
        });
        this.mHandler.post(() -> updateUI(reverseGeoCodeResult));
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    /**
     * The finish callback carries no reason, so it uses the one saved at the start of the change.
     * A target equal to mCenter means the point was already geocoded, for example after a tap that
     * did not move the map.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng latLng = mapStatus.target;
        // only a gesture-driven move triggers a new reverse geocode
        if (this.mMapStatusChangeReason != 1 || MapUtils.isLatlngEqual(this.mCenter, latLng)) {
            // a code-driven move to a point that is not being geocoded still lowers the pin
            if (this.mMapStatusChangeReason != 1 && !MapUtils.isLatlngEqual(this.mCenter, latLng)) {
                startDownAnimation(null);
            }
            return;
        }
        this.poiStart = 3;
        this.mCenter = latLng;
        reverseRequest(latLng);
    }

    /**
     * Raises the pin at the start of any map movement, including programmatic ones. The down
     * animation happens when a geocode result arrives, or at the end of a code-driven move that no
     * geocode follows.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        startUpAnimation(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    /**
     * Keeps the reason so onMapStatusChangeFinish can tell gestures apart from code-driven moves.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
        this.mMapStatusChangeReason = i;
    }

    /**
     * MapView has to receive the activity's pause and resume calls. The null check covers the case
     * where initMap never found the view, and the time after releaseResources.
     */
    @Override
    public void onPause() {
        super.onPause();
        MapView mapView = this.mMapView;
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MapView mapView = this.mMapView;
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * Searches only when both the keyword and the city are non-empty. It switches to search mode,
     * clears the current selection and its highlighted row, then asks for one page of 10 results
     * limited to the city, with scope 2. Results arrive in onGetPoiResult.
     */
    @Override
    public void searchListener(String str) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(this.cityStr)) {
            RecyclerView recyclerView = this.mCityRecyclerView;
            if (recyclerView.getVisibility() == View.VISIBLE) {
                this.mCityRecyclerView.setVisibility(View.INVISIBLE);
            }
            this.poiStart = 2;
            this.poiInfo = null;
            if (this.mPoiChooseItemAdapter != null) {
                this.mPoiChooseItemAdapter.setPosition(-1);
            }
            PoiSearch poiSearch = this.mPoiSearch;
            poiSearch.searchInCity(new PoiCitySearchOption().city(this.cityStr).keyword(str).pageNum(
                this.mLoadIndex).pageCapacity(10).cityLimit(true).scope(2));
        }
    }

    /**
     * Moves the pin from 80 px up back to its place over 500 ms and clears isUp. fillAfter keeps
     * the final offset. When the pin is not raised, nothing runs and the listener is never called.
     */
    public void startDownAnimation(Animation.AnimationListener animationListener) {
        if (this.isUp) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -80.0f, 0.0f);
            translateAnimation.setDuration(500L);
            translateAnimation.setFillAfter(true);
            translateAnimation.setInterpolator(new AccelerateInterpolator(15.0f));
            if (animationListener != null) {
                translateAnimation.setAnimationListener(animationListener);
            }
            this.iv_location.startAnimation(translateAnimation);
            this.isUp = false;
        }
    }

    /**
     * Raises the pin 80 px over 500 ms and keeps it there (fillAfter) until startDownAnimation
     * runs. When the pin is already up, repeated map movements are ignored.
     */
    public void startUpAnimation(Animation.AnimationListener animationListener) {
        if (!this.isUp) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -80.0f);
            translateAnimation.setDuration(500L);
            translateAnimation.setFillAfter(true);
            translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            this.iv_location.startAnimation(translateAnimation);
            if (animationListener != null) {
                translateAnimation.setAnimationListener(animationListener);
            }
            this.isUp = true;
        }
    }
}
