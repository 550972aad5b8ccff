/*
 * Shows a paged list of recharge records for the saved user, with pull-to-refresh and load-more.
 * The refresh listener resets currentPage to 1 and calls getRecordData, which starts the request
 * on a single background thread. Responses come back through mainHandler to the main thread, where
 * they are parsed, merged into recordList and handed to the adapter as a copy. currentPage is
 * shared state: the listeners change it before each request, and finishRefreshAndLoadMore reads it
 * to choose between the two indicators; the success handler replaces or appends by the page its
 * request asked for. onDestroy nulls the binding, shuts the executor and drops queued posts.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.RechangeRecordAdapter;
import com.car.portal.databinding.ActivityRechangeRecordBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.RechangeRecordData;
import com.car.portal.entity.User;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.UserService;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LinearItemDecoration;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 充值记录Activity
 * 使用ViewBinding和ExecutorService
 */
public class ReChangeRecordActivity extends RetriveBaseactivity {
    
    /**
     * Set in onCreate and nulled in onDestroy; finishRefreshAndLoadMore returns early once it is
     * null.
     */
    private ActivityRechangeRecordBinding binding;
    private RechangeRecordAdapter recordAdapter;
    private MyHttpUtil httpUtil;
    /**
     * A single thread, so request tasks start in the order they were submitted.
     */
    private ExecutorService executorService;
    private Handler mainHandler;
    
    /**
     * Records gathered across all loaded pages; a page-1 response clears it first, and the adapter
     * only ever receives copies of it.
     */
    private List<RechangeRecordData> recordList;
    /**
     * The page sent as currPage; a response to page 1 marks a refresh, so it replaces the list
     * instead of appending to it.
     */
    private int currentPage = 1;
    /**
     * Sent as userId; it is "0" when no saved user exists.
     */
    private String uid;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 初始化线程池和主线程Handler
        executorService = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
        
        // Any exception during setup is logged and shown as a toast, and the page closes instead
        // of staying half built.
        try {
            // 初始化ViewBinding
            binding = ActivityRechangeRecordBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            
            // initData must run first, because the list, HTTP helper and uid it sets are used by
            // every later request.
            initData();
            initToolbar();
            initRecyclerView();
            // Listeners must be set before autoRefresh below, because autoRefresh fires the
            // refresh listener, and that listener performs the first load.
            setupRefreshListener();
            
            // 初始加载数据
            binding.swipeOrder.autoRefresh();
        } catch (Exception e) {
            LogUtils.e("初始化异常: " + e.getMessage());
            ToastUtil.show("页面初始化失败");
            finish();
        }
    }
    
    /**
     * 初始化数据
     */
    private void initData() {
        httpUtil = new MyHttpUtil();
        recordList = new ArrayList<>();
        
        // 获取用户信息
        User user = UserService.getUserService().getSavedUser();
        if (user != null) {
            uid = String.valueOf(user.getUid());
        } else {
            uid = "0";
            LogUtils.w("未获取到用户信息，使用默认UID: " + uid);
        }
    }
    
    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;
        // With no toolbar, the action bar is never set, so no home-up button appears.
        if (toolbar == null) {
            LogUtils.e("Toolbar为null，请检查布局文件");
            return;
        }
        toolbar.setTitle("充值记录");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    
    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        if (binding.recyclerView == null) {
            LogUtils.e("RecyclerView为null，请检查布局文件");
            return;
        }
        recordAdapter = new RechangeRecordAdapter(R.layout.item_rechange_record, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        
        // If the divider cannot be created, the failure is only logged and the list still shows
        // without separators.
        try {
            LinearItemDecoration divider = new LinearItemDecoration(this, layoutManager);
            binding.recyclerView.addItemDecoration(divider);
        } catch (Exception e) {
            LogUtils.e("添加分割线失败: " + e.getMessage());
        }
        
        binding.recyclerView.setAdapter(recordAdapter);
    }
    
    /**
     * 设置下拉刷新和上拉加载更多监听器
     */
    private void setupRefreshListener() {
        SmartRefreshLayout swipeOrder = binding.swipeOrder;
        if (swipeOrder == null) {
            LogUtils.e("下拉刷新控件为null，请检查布局文件");
            return;
        }
        swipeOrder.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            getRecordData();
            // Stops the indicator after 5000 ms as a fallback. The response handlers normally stop
            // it sooner through finishRefreshAndLoadMore.
            refreshLayout.finishRefresh(5000);
        });
        
        binding.swipeOrder.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request is made, so the first load-more after an
            // initial load asks for currPage 2.
            currentPage++;
            getRecordData();
            refreshLayout.finishLoadMore(5000);
        });
    }
    
    /**
     * 获取充值记录数据
     */
    public void getRecordData() {
        if (!isNetworkAvailable()) {
            ToastUtil.show("网络不可用，请检查网络设置");
            finishFailedLoad();
            return;
        }
        
        // The page is taken when the request is made, and its response is handled by that page.
        final int page = currentPage;
        executorService.execute(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("userId", uid);
            params.put("currPage", String.valueOf(page));
            
            try {
                // A null or empty URL is thrown into the catch below, which handles it like any
                // other request failure.
                String url = httpUtil.getUrl(R.string.findRechangeForUser);
                if (url == null || url.isEmpty()) {
                    throw new Exception("获取URL失败");
                }
                
                // Both callbacks hand off to methods that post to mainHandler, so UI work runs on
                // the main thread whichever thread MyXUtil calls back on.
                MyXUtil.Post(url, params, new MyCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.d("获取充值记录成功: " + result);
                        handleSuccessResponse(result, page);
                    }
                    
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LogUtils.e("获取充值记录失败: " + ex.getMessage());
                        handleErrorResponse(ex);
                    }
                });
                
            } catch (Exception e) {
                LogUtils.e("网络请求异常: " + e.getMessage());
                // The catch runs on the worker thread, so stopping the indicators and showing the
                // toast must be posted to the main thread.
                mainHandler.post(() -> {
                    finishFailedLoad();
                    ToastUtil.show("请求异常: " + e.getMessage());
                });
            }
        });
    }
    
    /**
     * 处理成功响应
     */
    final void handleSuccessResponse(String result, int page) {
        mainHandler.post(() -> {
            try {
                // data is kept as a raw JsonElement, so parseRecordList can accept either a bare
                // array or an object that wraps the array.
                Type type = new TypeToken<BaseEntity<JsonElement>>() {}.getType();
                BaseEntity<JsonElement> baseEntity = GsonUtils.fromJson(result, type);
                
                // Only a result of exactly 1 counts as success. A null entity, a null result or
                // any other value shows the server message, or a generic one if there is none.
                if (baseEntity != null && baseEntity.getResult() != null && baseEntity.getResult() == 1) {
                    if (page == 1) {
                        recordList.clear();
                    }
                    
                    List<RechangeRecordData> newList = parseRecordList(baseEntity.getData());
                    boolean isEmpty = newList.isEmpty();
                    
                    // An empty page turns load-more off and a non-empty page turns it back on, so
                    // a refresh restores load-more after the end was reached.
                    binding.swipeOrder.setEnableLoadMore(!isEmpty);
                    
                    if (!isEmpty) {
                        recordList.addAll(newList);
                        // 提交列表副本，避免与适配器共用同一实例
                        recordAdapter.submitList(new ArrayList<>(recordList));
                    } else if (page == 1) {
                        // The empty-result toast appears only on page 1; an empty later page just
                        // ends paging.
                        ToastUtil.show("没有找到充值记录");
                    }
                } else {
                    String errorMsg = "操作充值记录时：";
                    if (baseEntity != null && baseEntity.getMessage() != null) {
                        errorMsg += baseEntity.getMessage();
                    } else {
                        errorMsg += "获取数据失败";
                    }
                    ToastUtil.show(errorMsg);
                    finishFailedLoad();
                }
            } catch (Exception e) {
                LogUtils.e(e, "解析数据异常, 原始响应: " + result);
                ToastUtil.show("操作充值记录时，数据解析失败");
            } finally {
                // Runs on success, on server error and on parse failure alike, so the indicator
                // always stops.
                finishRefreshAndLoadMore();
            }
        });
    }
    
    /**
     * 处理错误响应
     */
    final void handleErrorResponse(Throwable ex) {
        mainHandler.post(() -> {
            finishFailedLoad();
            ToastUtil.show("网络异常，请重试: " + ex.getMessage());
        });
    }
    
    /**
     * 解析充值记录列表
     */
    private List<RechangeRecordData> parseRecordList(JsonElement dataElement) {
        List<RechangeRecordData> result = new ArrayList<>();
        // A missing or JSON-null data node yields an empty list, which the caller treats as the
        // end of the data.
        if (dataElement == null || dataElement.isJsonNull()) return result;

        JsonElement listElement = dataElement;

        // For an object, the first key in the order below that holds an array wins. For example,
        // {"total":3,"rows":[...]} uses rows. If no key matches, listElement stays the object and
        // the warning branch logs it.
        if (dataElement.isJsonObject()) {
            JsonObject dataObj = dataElement.getAsJsonObject();
            // 适配可能存在的不同键名
            String[] knownKeys = {"records", "list", "rows", "data", "items"};
            for (String key : knownKeys) {
                JsonElement element = dataObj.get(key);
                if (element != null && element.isJsonArray()) {
                    listElement = element;
                    break;
                }
            }
        }

        if (listElement.isJsonArray()) {
            List<RechangeRecordData> parsed = GsonUtils.fromJson(
                    listElement.toString(), 
                    new TypeToken<List<RechangeRecordData>>() {}.getType()
            );
            // If Gson returns null for the array, nothing is added and the page counts as empty.
            if (parsed != null) {
                result.addAll(parsed);
            }
        } else {
            LogUtils.w("充值记录data节点不是数组: " + dataElement);
        }

        return result;
    }
    
    /**
     * 完成刷新和加载更多
     */
    private void finishRefreshAndLoadMore() {
        // 页面销毁后binding为null
        if (binding == null) {
            return;
        }
        if (binding.swipeOrder != null) {
            // The page decides which indicator to stop: page 1 ends the refresh, and any later
            // page ends load-more.
            if (currentPage == 1) {
                binding.swipeOrder.finishRefresh();
            } else {
                binding.swipeOrder.finishLoadMore();
            }
        }
    }

    /**
     * Stops the indicator of a failed request and steps a failed later page back, so that the
     * next load-more asks for it again.
     */
    private void finishFailedLoad() {
        finishRefreshAndLoadMore();
        if (currentPage > 1) currentPage--;
    }
    
    /**
     * 检查网络是否可用
     */
    private boolean isNetworkAvailable() {
        // 暂未实现网络检测，始终返回true
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow closes the page.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // 清理资源
        binding = null;
        
        if (executorService != null && !executorService.isShutdown()) {
            // The executor takes no new tasks after this, but a task that is already running still
            // finishes.
            executorService.shutdown();
        }
        
        if (mainHandler != null) {
            // A null token removes every pending post on this handler, so queued response handling
            // is dropped once the page is destroyed.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
}
