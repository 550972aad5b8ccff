/*
 * Builds and maintains one side of the small-screen navigation button bucket. The bucket type
 * chosen by the subclass (0 or 1) selects which item configs to load. Each config is turned into
 * an item by the factory and offered to a BNViewPriorityBucket with the current orientation. Items
 * the bucket accepts are indexed by id in itemArray. The bucket view must be set through
 * setBucketView before onCreate, because onCreate rebuilds the bucket (listener, margins) and then
 * loads items, and adding items dereferences that view. A status listener drops items from
 * itemArray when the bucket removes them. Configuration changes either restyle the same root view
 * or rebuild the bucket and re-add every indexed item.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket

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

/**
 * Desc: 小屏导航桶组件基类
 */
abstract class RGSSBaseBucketComponent<C : UiContext>(
    context: C,
    private val bucketType: Int
) : RGUiComponent<C>(context),
    ApiHandler {

    // 按id 查询
    private var itemArray: SparseArray<BucketItem>? = null

    // 上一个view
    private var lastView: View? = null

    // 标准bucket,用于展示bucket item
    private var bucketView: BNViewPriorityBucket? = null

    // 桶配置类
    private var bucketConfig: BucketConfig? = null

    // 桶item工厂
    private var itemFactory: BucketItemFactory? = null

    /**
     * Runs from the constructor, so the config and factory already exist when loadItems later uses
     * them with !!.
     */
    init {
        initFactories()
    }

    /**
     * 设置桶view
     */
    fun setBucketView(v: BNViewPriorityBucket?) {
        // Stored without a check; a null view makes the safe-call helpers no-ops, but
        // addBucketItem would throw.
        bucketView = v
    }

    /**
     * Returns the live array rather than a copy; the status listener removes entries through this
     * getter.
     */
    fun getItemArray(): SparseArray<BucketItem>? {
        return itemArray
    }

    fun getBucketView(): BNViewPriorityBucket? {
        return bucketView
    }

    /**
     * 获取桶需要占用的底部边距
     */
    open fun getMarginBottomPx(): Int {
        // Default bottom margin, read from a dimen resource and converted to pixels; subclasses
        // may override it.
        return SmallScreenUtils.getResToPx(mContext, R.dimen.nsdk_rg_ss_navi_dimens_10dp)
    }

    /**
     * 获取桶需要占用的顶部边距
     */
    open fun getMarginTopPx(): Int {
        return SmallScreenUtils.getResToPx(mContext, R.dimen.nsdk_rg_ss_navi_dimens_5dp)
    }

    /**
     * Records the current content view in lastView so that onConfigurationChanged can later tell
     * whether the root view was replaced.
     */
    fun rebuildBucket() {
        lastView = contentView
        // 先删除布局变化监听
        removeBucketLayoutListener()
        initBucket()
        // 更新监听状态变更
        updateStatusListener()
        // 设置bucket边距
        setBucketMarginBottom(getMarginBottomPx())
        setBucketMarginTop(getMarginTopPx())
    }

    /**
     * Creates each object only when it is still null, so repeated calls keep the existing config
     * and factory.
     */
    fun initFactories() {
        if (bucketConfig == null) {
            bucketConfig = SmallScreenBucketConfig(mContext)
        }
        if (itemFactory == null) {
            itemFactory = BucketFactory()
        }
    }

    /**
     * Replaces itemArray with a fresh array on every successful load. A bucketType other than 0 or
     * 1 leaves configs null, so nothing is loaded.
     */
    fun loadItems() {
        var configs: ArrayList<*>? = null
        when (bucketType) {
            0 -> configs = bucketConfig!!.getLeftItemConfigs()
            1 -> configs = bucketConfig!!.getRightItemConfigs()
        }
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(logTag(), "loadItems: $configs, $bucketType")
        }
        if (configs != null) {
            // isBucketLocked always returns false, so the else branch always runs.
            if (isBucketLocked(currentState)) {
                if (logger.isDebugEnabled()) {
                    logger.debug(tag, "loadItems: $currentState,$bucketType")
                }
            } else {
                // The capacity equals the config count, but only accepted items are stored. For
                // example, 5 configs with one null item and one rejected item leave 3 entries.
                itemArray = SparseArray(configs.size)
                val orientation = mContext.getOrientation()
                if (logger.isDebugEnabled()) {
                    logger.debug(tag, "loadItems start: $orientation, $bucketView")
                }
                for (i in configs.indices) {
                    // Every element must be a BucketItemConfig or the cast throws; the config is
                    // tagged with this bucket's type before the item is created.
                    val c = configs[i] as BucketItemConfig
                    c.bucketType = bucketType
                    val item = itemFactory!!.createItem(mContext, c, this)
                    if (item == null) {
                        if (logger.isDebugEnabled()) {
                            logger.debug(tag, "loadItems:  item is null")
                        }
                    } else {
                        // 初始化默认显示
                        item.initDefaultDisplay()
                        // 按优先级 添加按钮
                        if (addBucketItem(item, orientation)) {
                            // Only items the bucket accepted are indexed; a later item with a
                            // duplicate id overwrites the earlier entry.
                            itemArray!!.put(item.id, item)
                        }
                    }
                }
                if (logger.isDebugEnabled()) {
                    logger.debug(tag, "loadItems end: $bucketView")
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The bucket is prepared first (listener and margins), then it is filled with items.
        rebuildBucket()
        loadItems()
    }

    fun addBucketItem(item: BucketItem?, orientation: Int): Boolean {
        // The orientation is taken from mContext.getOrientation() or Configuration.orientation;
        // throws if bucketView is still null.
        return bucketView!!.addItem(item, orientation)
    }

    override fun onStateChanged(orgState: String, destState: String, params: Bundle) {
        super.onStateChanged(orgState, destState, params)
    }

    override fun onDestroy() {
        super.onDestroy()
        bucketView?.destroy()
        itemArray?.clear()
    }

    fun initBucket() {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "onInitBucket: ")
        }
    }

    open fun setBucketMarginBottom(marginBottomPx: Int) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "setBucketMarginBottom: $marginBottomPx")
        }
        // The margin is applied to contentView through BucketMarginHelper, not to bucketView
        // directly.
        BucketMarginHelper.setMarginBottom(contentView, marginBottomPx)
    }

    open fun setBucketMarginTop(marginTopPx: Int) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "setBucketMarginTop: $marginTopPx")
        }
        BucketMarginHelper.setMarginTop(contentView, marginTopPx)
    }

    /**
     * Returns null when itemArray is null or empty, when the id is absent, or when the stored item
     * is not an instance of clazz.
     */
    fun <T> getItemAs(id: Int, clazz: Class<T>): T? {
        // 这里做一层泛型类型安全转换,避免取出的类型与预期类型不一致
        if (itemArray != null) {
            val size = itemArray!!.size()
            if (size > 0) {
                val item = itemArray!!.get(id)
                return if (clazz.isInstance(item)) {
                    clazz.cast(item)
                } else {
                    null
                }
            }
        }
        return null
    }

    /**
     * The single state name this component observes.
     */
    override fun observedStates(): Array<String> {
        return arrayOf("onCreate")
    }

    override fun refreshVisibility() {
        // 默认通知子item更新可见性,可以使用 getItemAs 获取item后单独更新item
        if (bucketView != null) {
            // Does nothing while no bucket view is set.
            bucketView!!.refreshAllViewVisibility()
        }
    }

    /**
     * Returns null unless there are items and contentView is visible. The result has one slot per
     * stored item, left null for items that are collapsed or hidden. For example, with three items
     * and the middle one collapsed, the result is [v0, null, v2].
     */
    override fun getVisibleViews(): Array<View?>? {
        val array = itemArray
        return if (array != null && array.size() != 0 && contentView != null && contentView!!.visibility == View.VISIBLE) {
            val visibleViews = arrayOfNulls<View>(array.size())
            for (i in 0 until visibleViews.size) {
                val item = array.valueAt(i)
                // 桶item展开且可见
                if (item != null && item.isExpanded() && item.isShowing()) {
                    val view = item.getItemView()
                    if (view != null) {
                        visibleViews[i] = view
                    }
                }
            }
            visibleViews
        } else {
            null
        }
    }

    /**
     * 回调当前item可见状态变更
     */
    fun notifyItemVisibleChange() {
        // Currently only logs; the status listener calls it whenever the bucket reports a
        // visibility change.
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "onItemVisibleChange: ")
        }
    }

    private fun updateStatusListener() {
        // A new listener is built on each rebuild; it keeps itemArray in step with the bucket, so
        // getItemAs returns null for items the bucket has removed.
        val listener: BNViewPriorityBucket.OnStatueChangeListener = object : BNViewPriorityBucket.OnStatueChangeListener() {
            override fun onRemoveView(item: BNBucketItem?, inExpend: Boolean) {
                if (getItemArray() != null && item != null) {
                    getItemArray()!!.remove(item.id)
                }
            }

            override fun onVisibleChange(item: BNBucketItem?) {
                super.onVisibleChange(item)
                notifyItemVisibleChange()
            }
        }
        bucketView?.setStatusChangeListener(listener)
    }

    private fun removeBucketLayoutListener() {
        bucketView?.removeBucketLayoutChangeListener()
    }

    fun isBucketLocked(state: Int): Boolean {
        // The state argument is ignored.
        return false
    }

    override fun onOrientationChanged(isPortrait: Boolean) {
        super.onOrientationChanged(isPortrait)
        if (itemArray != null) {
            // Forwards the orientation to every stored item, skipping null entries.
            for (index in 0 until itemArray!!.size()) {
                val bucketItem = itemArray!!.valueAt(index)
                bucketItem?.onOrientationChanged(isPortrait)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "onConfigurationChanged: ${newConfig.orientation}")
        }
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "onConfigurationChanged: $lastView, $contentView")
        }
        // 看rootView是否是同一个，判断重建还是刷新
        if (lastView != null && contentView != null && lastView.hashCode() == contentView.hashCode()) {
            if (logger.isDebugEnabled()) {
                logger.debug(tag, "onConfigurationChanged if:$contentView")
            }
            // 是同一个view，无需重新建按钮，刷新样式即可
            refreshViewStyle()
        } else {
            if (logger.isDebugEnabled()) {
                logger.debug(tag, "onConfigurationChanged else:$contentView")
            }
            // 不是同一个，重建桶并重新添加按钮
            rebuildBucket()
            if (itemArray != null && itemArray!!.size() > 0) {
                for (index in 0 until itemArray!!.size()) {
                    val item = itemArray!!.valueAt(index)
                    if (item != null) {
                        // Clears the priority-hidden flag so that the rebuilt bucket decides
                        // visibility afresh.
                        item.setGoneByPriority(false)
                        item.onOrientationChangePre(newConfig.orientation)
                        // Detaches the item from the old view tree before it is added to the
                        // rebuilt bucket.
                        item.removeFromParent()
                        if (item.shouldRecreate()) {
                            // Items that need recreation are destroyed and reinitialised, as
                            // loadItems does for new items.
                            item.onDestroy(true)
                            item.initDefaultDisplay()
                        }
                        // The return value is ignored here, so the item stays in itemArray even if
                        // the bucket does not take it.
                        addBucketItem(item, newConfig.orientation)
                    }
                }
            }
            refreshViewStyle()
        }
    }

    /**
     * 刷新样式
     */
    fun refreshViewStyle() {
        // No-op while bucketView is null.
        bucketView?.refreshAllViewStyle()
    }
}
