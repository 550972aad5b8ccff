/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a vertical layout that holds its
 * content view and a header, starts a refresh on autoRefresh or a pull down at the top, a load-more
 * on a pull up at the bottom, calls the listeners and keeps the refresh/load-more state. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Keeps the refresh and load-more state in two flags. A refresh starts from autoRefresh or from a
 * released pull down, and a load-more starts only from a released pull up; the finish calls clear
 * the flags after a delay. The library extends ViewGroup, moves the content with the finger and
 * shows a footer while loading more. This stub is a LinearLayout that moves nothing while dragging
 * and shows no footer.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private RefreshHeader refreshHeader;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private long refreshStart;
    private long loadStart;
    private final int touchSlop;
    private float downY;
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) getChildAt(i);
                refreshHeader.getView().setVisibility(GONE);
            }
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        View view = header.getView();
        view.setVisibility(refreshing ? VISIBLE : GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** As in the library, a load-more listener turns load-more on unless it was set by hand. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as if the user had pulled, unless one is already running. */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        post(this::startRefresh);
        return true;
    }

    private void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        refreshStart = System.currentTimeMillis();
        if (refreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        refreshHeader.getView().setVisibility(VISIBLE);
        refreshHeader.onStartAnimator(this, refreshHeader.getView().getHeight(), getHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (refreshing || loading || noMoreData || !enableLoadMore) {
            return;
        }
        loading = true;
        loadStart = System.currentTimeMillis();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(defaultDelay(refreshStart), true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(defaultDelay(refreshStart), success);
    }

    /** Ends the refresh after the delay; a finished refresh also clears the no-more-data mark. */
    private SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            if (!refreshing) {
                return;
            }
            refreshing = false;
            noMoreData = false;
            View header = refreshHeader.getView();
            postDelayed(() -> {
                if (!refreshing) {
                    header.setVisibility(GONE);
                }
            }, refreshHeader.onFinish(this, success));
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(defaultDelay(loadStart), false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, false);
    }

    /**
     * The success argument is ignored here, while the library passes it to its footer to show
     * success or failure.
     */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(defaultDelay(loadStart), false);
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(defaultDelay(loadStart), true);
    }

    private SmartRefreshLayout finishLoadMore(int delayed, boolean noMore) {
        postDelayed(() -> {
            if (loading) {
                loading = false;
            }
            if (noMore) {
                noMoreData = true;
            }
        }, Math.max(0, delayed));
        return this;
    }

    /** The library keeps an indicator up at least 300 ms from its start. */
    private static int defaultDelay(long start) {
        return (int) Math.min(Math.max(0, 300 - (System.currentTimeMillis() - start)), 300);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (refreshHeader == null || child != refreshHeader.getView()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Here a pull starts a refresh or load-more only on release, once it has gone past 60
            // dp. The library instead triggers once the header or footer has been dragged past its
            // height.
            if (Math.abs(ev.getY() - downY) > 60 * getResources().getDisplayMetrics().density) {
                if (dragDirection > 0) {
                    startRefresh();
                } else if (dragDirection < 0) {
                    startLoadMore();
                }
            }
            dragDirection = 0;
        }
        return true;
    }

    /** A pull down while the content is at its top, or up while at its end, becomes a drag. */
    private void track(MotionEvent ev) {
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragDirection == 0) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                dragDirection = 1;
            } else if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
                dragDirection = -1;
            }
        }
    }
}
