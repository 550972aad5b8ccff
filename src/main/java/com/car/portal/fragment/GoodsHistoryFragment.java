/*
 * Shows the user's goods history in a paged list, with a start/end city filter, pull-to-refresh
 * and loading of further pages while scrolling. Visibility, search, reset, refresh and scroll all
 * funnel into getGoodsAllList. Its callback replaces the adapter data for page 1 and appends it
 * for later pages. The fields pageIndex, isLoading and hasLoadMore are shared between the scroll
 * listener and that callback, so only one request runs at a time and paging stops on an empty
 * page. Adapter row actions open the trading screen, resend goods, or fetch goods for editing and
 * pass them on through EventBus.
 */
package com.car.portal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.car.portal.R;
import com.car.portal.activity.DeliverTabActivity;
import com.car.portal.activity.LookTradingActivity;
import com.car.portal.adapter.GoodsForAddressAdapter;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.FragmentGoodsHistoryBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.GoodsDetailEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.GoodsService;
import com.car.portal.util.ToastUtil;

import event.EditGoodsEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsHistoryFragment extends Fragment implements GoodsForAddressAdapter.GoodsListListener {

    private FragmentGoodsHistoryBinding binding;

    private GoodsForAddressAdapter adapter;//货源
    /**
     * Page most recently requested. Refresh, search and reset set it back to 1, and the scroll
     * listener increments it before each load-more request.
     */
    private int pageIndex = 1;
    private int oldFirstVisibleItem = 0;
    /**
     * Recomputed from each successful response. It turns false once a page comes back null or
     * empty, which stops the scroll listener from asking for more pages until a later response has
     * items.
     */
    private boolean hasLoadMore = true;
    /**
     * Set before each list request and cleared in its callback, so the scroll listener does not
     * start a second request while one is pending.
     */
    private boolean isLoading = false;
    private List<GoodsDetailListEntity.DataEntity> foodlist;
    private int loadMoreIndex = 0;

    /**
     * Stays true until the first onViewCreated. While it is true, setUserVisibleHint does not
     * load, so the first request only happens once the view exists and the fragment is shown.
     */
    private boolean isFirstLoading = true;

    // 搜索条件
    private String searchStartCity = "";
    /**
     * Sent with every list request, including load-more pages. Both are empty strings at start and
     * after the reset button.
     */
    private String searchEndCity = "";

    @Override
    public void applyForListener(int position, GoodsDetailListEntity.DataEntity entity) {

    }

    @Override
    public void moreListener(int position, GoodsDetailListEntity.DataEntity entity) {

    }

    @Override
    public void callListener(int position, GoodsDetailListEntity.DataEntity entity) {
        // isAdded keeps a detached fragment from building an intent or starting an activity.
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), LookTradingActivity.class);
            intent.putExtra("goodsId", entity.getP_goods_id());
            intent.putExtra("Routes", entity.getRoutes());
            intent.putExtra("distance", entity.getDistance());
            intent.putExtra("type", 0);
            intent.putExtra("title", "来电列表");
            // The count reset runs on a background thread and is not awaited, so the trading
            // screen opens at once. This path sends type 0 and count 1, while lookListener sends
            // type 1 and count 0.
            delectcounts(entity, 1);
            startActivity(intent);
        }
    }

    @Override
    public void finishListener(GoodsDetailListEntity.DataEntity entity) {
        resendGood(entity);
    }

    @Override
    public void lookListener(int position, GoodsDetailListEntity.DataEntity entity) {
        if (isAdded()) {
            if (getActivity() == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), LookTradingActivity.class);
            intent.putExtra("goodsId", entity.getP_goods_id());
            intent.putExtra("Routes", entity.getRoutes());
            intent.putExtra("distance", entity.getDistance());
            intent.putExtra("type", 1);
            intent.putExtra("title", "关注列表");
            delectcounts(entity, 0);
            startActivity(intent);
        }
    }

    @Override
    public void retryListener(int position, GoodsDetailListEntity.DataEntity entity) {
        if (entity == null) {
            return;
        }
        // The goods id is sent together with operation 2 to fetch the record for editing.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", entity.getGoods_id());
        map.put("operation", 2);
        GoodsService.getGoodsService().findGoodsByIdToEdit(map,
                new HttpCallBack() {
                    @Override
                    public void onError(Object... errorArgs) {
                        super.onError(errorArgs);
                    }

                    @Override
                    public void onSuccess(Object... successArgs) {
                        if (!isAdded()) {
                            return;
                        }
                        GoodsDetailEntity goodsEntity = (GoodsDetailEntity) successArgs[0];
                        // On result 1, the hosting DeliverTabActivity switches to its first page
                        // and calls forSkip, then the goods data is posted for the edit screen. On
                        // -6 the message is shown and the user is logged out. Any other result
                        // only shows the message.
                        if (goodsEntity.getResult() == 1) {
                            if (!getFragmentManager().getFragments().isEmpty()) {
                                if (requireActivity() instanceof DeliverTabActivity) {
                                    ((DeliverTabActivity) requireActivity()).setFragment(pager -> {
                                        pager.setCurrentItem(0);
                                    });
                                    ((DeliverTabActivity) requireActivity()).forSkip();
                                }
                                // 使用 EventBus 发送事件
                                EventBus.getDefault().post(new EditGoodsEvent(goodsEntity.getData()));
                            }
                        } else if (goodsEntity.getResult() == -6) {
                            ToastUtil.show(goodsEntity.getMessage());
                            CarApplication.userLogout(true, getContext(), true);

                        } else {
                            ToastUtil.show(goodsEntity.getMessage());
                        }
                    }
                });
    }

    @Override
    public void shareListener(int position, GoodsDetailListEntity.DataEntity entity) {

    }

    @Override
    public void multiShareListener(int position, GoodsDetailListEntity.DataEntity item) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoodsHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs for every new view. The paging fields are reset so the first
        // visible load starts at page 1.
        initView();
        if (isFirstLoading) {
            isFirstLoading = false;
            pageIndex = 1;
            loadMoreIndex = 0;
            oldFirstVisibleItem = 0;
        }
        if (getUserVisibleHint()) {
            pageIndex = 1;
            loadMoreIndex = 0;
            oldFirstVisibleItem = 0;
            getGoodsAllList(1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reloads from page 1 every time the fragment becomes visible, once the view has
        // been set up.
        if (isVisibleToUser && !isFirstLoading && !isLoading) {
            pageIndex = 1;
            loadMoreIndex = 0;
            oldFirstVisibleItem = 0;
            getGoodsAllList(1);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the list callbacks detect a destroyed view and return early;
        // as they then leave isLoading set, it is cleared here so the next view can load.
        binding = null;
        isLoading = false;
    }

    private void initView() {
        // 初始化适配器
        adapter = new GoodsForAddressAdapter(requireContext(), this, true);
        binding.goodsListView.setAdapter(adapter);

        // 初始化搜索栏控件
        initSearchBar();

        binding.goodsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view,
                                 int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 是否滑动到底部，延迟5个item提前加载
                boolean scrollToEnd = (firstVisibleItem + visibleItemCount) >= (totalItemCount - 5);
                // 是否下拉
                boolean scrollForward = (oldFirstVisibleItem < firstVisibleItem);
                // 是否有跟多数据
                boolean enableLoadMore = hasLoadMore;
                //重复加载
                boolean scrollEvent = !isLoading;
                // Load-more needs all four conditions. Example: 40 rows, first visible 30, 6
                // visible gives 36 >= 35. If the previous first visible was 29, hasLoadMore is
                // true and nothing is loading, then page is incremented and fetched.
                if (scrollToEnd && scrollForward && enableLoadMore && scrollEvent) {
                    loadMoreIndex = firstVisibleItem;

                    pageIndex++;
                    getGoodsAllList(pageIndex);

                }
                // Stored on every callback so the next call can tell downward scrolling from
                // upward scrolling.
                oldFirstVisibleItem = firstVisibleItem;
            }
        });

        // 设置下拉刷新
        binding.swipeLayoutAddress.setColorSchemeResources(R.color.view_blue);
        // Pull-to-refresh restarts at page 1, so the response replaces the adapter data instead of
        // appending to it.
        binding.swipeLayoutAddress.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadMoreIndex = 0;
            oldFirstVisibleItem = 0;
            getGoodsAllList(1);
        });


    }

    private void initSearchBar() {
        // 查询按钮
        binding.tvSearchHistory.setOnClickListener(v -> {
            // The trimmed text becomes the filter for every later request, including load-more
            // pages, until the next search or reset.
            searchStartCity = binding.etSearchStartCityHistory.getText().toString().trim();
            searchEndCity = binding.etSearchEndCityHistory.getText().toString().trim();
            pageIndex = 1;
            loadMoreIndex = 0;
            oldFirstVisibleItem = 0;
            getGoodsAllList(1);
        });

        // 重置按钮
        binding.tvSearchResetHistory.setOnClickListener(v -> {
            binding.etSearchStartCityHistory.setText("");
            binding.etSearchEndCityHistory.setText("");
            searchStartCity = "";
            searchEndCity = "";
            pageIndex = 1;
            loadMoreIndex = 0;
            oldFirstVisibleItem = 0;
            getGoodsAllList(1);
        });

        // 监听键盘搜索按钮 支持键盘 Enter 查询
        TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
            // Only the keyboard search action is consumed. It reuses the search button's click
            // handler, so both paths behave the same.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.tvSearchHistory.performClick();
                return true;
            }
            return false;
        };

        // 使用键盘输入 点击键盘搜索按钮 并查询
        binding.etSearchStartCityHistory.setOnEditorActionListener(editorActionListener);
        binding.etSearchEndCityHistory.setOnEditorActionListener(editorActionListener);
    }

    public void getGoodsAllList(int pageIndex) {
        // Set before the request so scroll callbacks that arrive in the meantime skip loading.
        isLoading = true;
        // 传递搜索参数
        GoodsService.getGoodsService().
                findMyGoodsList(1, 0, 0,
                        "1", pageIndex, 15,
                        "",
                        searchStartCity,
                        searchEndCity,
                        new HttpCallBack(getContext()) {
                            @Override
                            public void onError(Object... errorArgs) {
                                // Responses that arrive after the view is gone or the fragment is
                                // detached are ignored.
                                if(binding == null || !isAdded()) return;
                                super.onError(errorArgs);
                                if (binding != null) {
                                    binding.swipeLayoutAddress.setRefreshing(false);
                                }
                                isLoading = false;
                                // A failed later page is stepped back so that the next load-more
                                // asks for it again.
                                if (pageIndex > 1) GoodsHistoryFragment.this.pageIndex = pageIndex - 1;
                            }

                            @Override
                            public void onFail(int code, String message, boolean isHaveToast) {
                                if (binding == null || !isAdded()) return;
                                super.onFail(code, message, isHaveToast);
                                binding.swipeLayoutAddress.setRefreshing(false);
                                isLoading = false;
                                if (pageIndex > 1) GoodsHistoryFragment.this.pageIndex = pageIndex - 1;
                            }

                            @Override
                            public void onSuccess(Object... successArgs) {
                                if(binding == null || !isAdded()) return;
                                if (binding != null) {
                                    binding.swipeLayoutAddress.setRefreshing(false);
                                }
                                // A callback with no arguments stops the spinner and unblocks
                                // loading, but leaves the list unchanged.
                                if (successArgs == null || successArgs.length <= 0) {
                                    isLoading = false;
                                    return;
                                }
                                super.onSuccess(successArgs);
                                BaseEntity baseEntity = (BaseEntity) successArgs[0];
                                foodlist = (List<GoodsDetailListEntity.DataEntity>) baseEntity.getData();
                                // An empty page ends paging, and a non-empty one turns it back on.
                                hasLoadMore = foodlist != null && !foodlist.isEmpty();

                                if (adapter != null) {
                                    // Here pageIndex is the method parameter, not the field. So
                                    // the page that was requested decides whether the data
                                    // replaces the list (page 1) or is appended to it.
                                    if (pageIndex <= 1) {
                                        adapter.setData(foodlist);
                                    } else {
                                        adapter.addData(foodlist);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                                isLoading = false;
                            }
                        });
    }

    /**
     * Asks the service to resend the goods by goods_id. A failure shows a prefixed toast, and
     * success shows the server message whatever the result code is.
     */
    public void resendGood(GoodsDetailListEntity.DataEntity entity) {
        GoodsService.getGoodsService().resendGood(entity.getGoods_id(),
                new HttpCallBack(getContext()) {
                    @Override
                    public void onFail(int code, String message, boolean isNotExist) {
                        super.onFail(code, message, isNotExist);
                        ToastUtil.show("重发货物时：" + message);
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        if (args == null || args.length <= 0) {
                            return;
                        }
                        GoodsDetailEntity goodsDetailEntity = (GoodsDetailEntity) args[0];
                        if (goodsDetailEntity.getResult() == 1) {
                            ToastUtil.show(goodsDetailEntity.getMessage());
                        } else {
                            ToastUtil.show(goodsDetailEntity.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls resetViewCount on a new thread with the parent goods id and the given count. Its
     * outcome is not observed here.
     */
    private void delectcounts(GoodsDetailListEntity.DataEntity entity, int count) {
        //更改浏览电话的数量
        new Thread(() -> GoodsService.getGoodsService().resetViewCount(entity.getP_goods_id(), count)).start();
    }


}
