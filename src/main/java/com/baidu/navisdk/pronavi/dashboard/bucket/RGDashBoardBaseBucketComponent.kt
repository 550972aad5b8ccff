/*
 * Builds and maintains one priority bucket of dashboard items, either the left or the right list
 * depending on bucketType. A subclass supplies the BNViewPriorityBucket through setBucket.
 * onCreate then binds the status listener and margins via refreshBucketLayout, and fills the
 * bucket with factory-made items that are kept in itemArray by id. The bucket's remove callback
 * prunes itemArray. A configuration change either only restyles the same content view, or re-adds
 * every item under the new orientation when the view was replaced.
 */
package com.baidu.navisdk.pronavi.dashboard.bucket

import android.content.res.Configuration
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.ApiHandler
import com.baidu.navisdk.pronavi.smallscreen.utils.SmallScreenUtils
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketFactory
import com.baidu.navisdk.pronavi.ui.bucket.factory.BucketItemFactory
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.util.BucketMarginHelper
import com.baidu.navisdk.ui.widget.bucket.BNBucketItem
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import com.baidu.navisdk.util.common.NavLogger

abstract class RGDashBoardBaseBucketComponent<C : UiContext>(
    uiContext: C,
    private val bucketType: Int
) : RGUiComponent<C>(uiContext), ApiHandler {

    /**
     * Both factory fields are filled by initFactories in init, which works only because these null
     * initializers run first, being declared above the init block.
     */
    private var itemFactory: BucketItemFactory? = null
    private var bucketConfig: BucketConfig? = null

    /**
     * Null until setBucket; addBucketItem dereferences it with !!, so the bucket must be set
     * before loadItems runs in onCreate.
     */
    private var bucket: BNViewPriorityBucket? = null

    /**
     * Item lookup by item id, rebuilt on each loadItems; entries are removed when the bucket
     * reports a removed view.
     */
    private var itemArray: SparseArray<BucketItem>? = null

    fun onInitBucket() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "onInitBucket: ")
        }
    }

    /**
     * Open margin hooks, applied by refreshBucketLayout in small-screen pixel sizes.
     */
    open fun getMarginTop(): Int {
        return SmallScreenUtils.getDimensionPixelSize(mContext, R.dimen.nsdk_rg_ss_navi_dimens_5dp)
    }

    open fun getMarginBottom(): Int {
        return SmallScreenUtils.getDimensionPixelSize(mContext, R.dimen.nsdk_rg_ss_navi_dimens_10dp)
    }

    /**
     * Creating config and factory at construction guarantees loadItems can use them with !! in
     * onCreate.
     */
    init {
        initFactories()
    }

    open fun setBucketMarginBottom(marginBottom: Int) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "setBucketMarginBottom: $marginBottom")
        }
        BucketMarginHelper.setMarginBottom(contentView, marginBottom)
    }

    open fun setBucketMarginTop(marginTop: Int) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "setBucketMarginTop: $marginTop")
        }
        BucketMarginHelper.setMarginTop(contentView, marginTop)
    }

    override fun onCreate() {
        super.onCreate()
        refreshBucketLayout()
        loadItems()
    }

    /**
     * Creates each object only when missing, so repeated calls keep the existing instances.
     */
    fun initFactories() {
        if (bucketConfig == null) {
            bucketConfig = DashBoardBucketConfig(mContext)
        }
        if (itemFactory == null) {
            itemFactory = BucketFactory()
        }
    }

    fun onItemVisibleChange() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "onItemVisibleChange: ")
        }
    }

    /**
     * Returns the bucket's verdict; loadItems stores an item only when this is true.
     */
    fun addBucketItem(item: BucketItem, orientation: Int): Boolean {
        return bucket!!.addItem(item, orientation)
    }

    /**
     * Yields the item under key only if the array is non-empty and the item is an instance of cls;
     * for example, getItem(112, BtnBucketItem::class.java) yields null when 112 holds another item
     * type.
     */
    fun <T> getItem(key: Int, cls: Class<T>): T? {
        return itemArray?.takeIf { it.size() > 0 }?.let {
            val item: BucketItem = it[key]
            item
        }?.takeIf {
            cls.isInstance(it)
        }?.run(cls::cast)
    }

    /**
     * Returns one slot per stored item, holding its view only when the item is available and
     * showing, otherwise null; returns null when there are no items or the content view is not
     * VISIBLE.
     */
    override fun getItemViews(): Array<View?>? {
        itemArray?.takeIf { it.size() != 0 }
            ?.takeIf { contentView?.visibility == View.VISIBLE }
            ?.run {
                return Array(size()) { index ->
                    valueAt(index)?.run {
                        if (isAvailable()) {
                            if (isShowing()) {
                                getItemView()
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                }
            }
        return null
    }


    fun refreshBucketStyle() {
        bucket?.refreshAllViewStyle()
    }

    /**
     * Always false here, so loadItems never stops at this check.
     */
    fun isItemDisabled(orientation: Int): Boolean {
        return false
    }

    override fun onOrientationModeChanged(landscape: Boolean) {
        super.onOrientationModeChanged(landscape)
        // Forwards the orientation mode to every stored item.
        itemArray?.run {
            (0 until size()).forEach {
                valueAt(it)?.onOrientationModeChanged(landscape)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "onConfigurationChanged: ${newConfig.orientation}")
        }
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "onConfigurationChanged: $cachedView, $contentView")
        }
        // cachedView is the content view recorded by the last refreshBucketLayout; if it is still
        // the current one, only the style is refreshed, otherwise the bucket is rebuilt.
        if (cachedView.run { this != null && contentView != null && hashCode() == contentView.hashCode() }) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(TAG, "onConfigurationChanged if:$contentView")
            }
            refreshBucketStyle()
        } else {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(TAG, "onConfigurationChanged else:$contentView")
            }
            // The layout is refreshed first so the listener and margins apply before items are
            // re-added. Each item then has priority hiding reset, is notified, detached from its
            // old parent, optionally destroyed and re-initialized, and added under the new
            // orientation.
            refreshBucketLayout()
            itemArray?.takeIf { it.size() > 0 }?.run {
                (0 until size()).forEach {
                    valueAt(it)?.apply {
                        setGoneByPriority(false)
                        onOrientationChangePre(newConfig.orientation)
                        removeFromParent()
                        if (isRecreateNeeded()) {
                            onDestroy(true)
                            initItem()
                        }
                        addBucketItem(this, newConfig.orientation)
                    }
                }
            }
            refreshBucketStyle()
        }

    }

    private fun bindStatusListener() {
        // Keeps itemArray in step with the bucket: a removed view's id is dropped so getItem and
        // getItemViews stop returning it; visibility changes reach onItemVisibleChange.
        val listener = object : BNViewPriorityBucket.OnStatueChangeListener() {
            override fun onRemoveView(item: BNBucketItem?, isOrientationChange: Boolean) {
                item?.run {
                    itemArray?.remove(id)
                }

            }

            override fun onVisibleChange(view: BNBucketItem?) {
                super.onVisibleChange(view)
                onItemVisibleChange()
            }

        }
        bucket?.setStatusChangeListener(listener)
    }

    /**
     * Compared with contentView in onConfigurationChanged to tell a restyle from a rebuild.
     */
    private var cachedView: View? = null
    private fun removeBucketLayoutListener() {
        bucket?.removeBucketLayoutChangeListener()
    }

    /**
     * Only the "onCreate" action is observed.
     */
    override fun getObservedActions(): Array<String>? {
        return arrayOf(
            "onCreate"
        )
    }

    override fun refreshViewVisibility() {
        bucket?.refreshAllViewVisibility()
    }

    /**
     * Order matters: the view is recorded first, the old layout listener is removed before
     * rebinding, and margins are set last on the current content view.
     */
    fun refreshBucketLayout() {
        cachedView = contentView
        removeBucketLayoutListener()
        onInitBucket()
        bindStatusListener()
        setBucketMarginBottom(getMarginBottom())
        setBucketMarginTop(getMarginTop())
    }

    fun loadItems() {
        // Type 0 reads the left list, 1 the right list; any other type yields null and loadItems
        // returns without creating itemArray.
        val config = when (bucketType) {
            0 -> {
                bucketConfig!!.getLeftBucketItems()
            }

            1 -> {
                bucketConfig!!.getRightBucketItems()
            }

            else -> null
        }
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(getLogTag(), "loadItems: $config, $bucketType")
        }
        config ?: return
        if (isItemDisabled(currentOrientation)) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(TAG, "loadItems: $currentOrientation,$bucketType")
            }
            return
        }
        // A fresh array sized to the config replaces any earlier one.
        itemArray = SparseArray(config.size)
        val paramOrientation = mContext.getOrientation()
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "loadItems start: $paramOrientation, $bucket")
        }
        config.indices.forEach { index ->
            (config[index] as BucketItemConfig).apply {
                // Each config is stamped with this component's bucket type before the factory sees
                // it.
                bucketType = this@RGDashBoardBaseBucketComponent.bucketType
            }.let {
                itemFactory!!.createItem(mContext, it, this)
            }.run {
                // Items the factory cannot build are skipped; rejected items are added nowhere.
                // For example, three configs with one null item and one rejected add leave one
                // entry.
                if (this == null) {
                    if (NavLogger.PRO_NAV.isDebugEnabled()) {
                        NavLogger.PRO_NAV.debug(TAG, "loadItems:  item is null")
                    }
                } else {
                    initItem()
                    if (addBucketItem(this, paramOrientation)) {
                        // Keyed by item id, so a later item with the same id overwrites an earlier
                        // one.
                        itemArray!!.put(id, this)
                    }
                }
            }
        }
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(TAG, "loadItems end: $bucket")
        }
    }

    override fun onStateChange(orgState: String, destState: String, params: Bundle) {
        super.onStateChange(orgState, destState, params)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bucket is destroyed before the lookup is emptied.
        bucket?.destroy()
        itemArray?.clear()
    }

    fun setBucket(bucket: BNViewPriorityBucket?) {
        this.bucket = bucket
    }

    fun getItemArray(): SparseArray<BucketItem>? {
        return itemArray
    }

    fun getBucket(): BNViewPriorityBucket? {
        return bucket
    }

}
