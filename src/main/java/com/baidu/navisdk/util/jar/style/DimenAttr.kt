/*
 * Holds one dimension-valued style attribute: its name, its raw string value, and an optional
 * resource id with its entry name and type. Assigning mAttrValue parses a trailing unit into mSize
 * and mValueType. createDimenAttr filters out values that carry no usable size and resolves "@id"
 * references against Resources. Equality is by attribute name only.
 */
package com.baidu.navisdk.util.jar.style

import android.content.res.Resources

/**
 * 封装Style中涉及的长度属性
 */
class DimenAttr {
    /**
     * 属性名称
     */
    var mAttrName: String? = null

    /**
     * 属性值，设置时解析其中的数值和单位
     */
    var mAttrValue: String? = null
        set(value) {
            // Each of "dip", "px" and "sp" is tried. For example, "12dip" gives mSize 12 and
            // mValueType 1, and "16sp" gives 16 and 2. A value with no matching suffix, such as
            // "10dp" or "@123", leaves mSize and mValueType unchanged.
            value?.let {
                for (type in typeArr)
                    setDimenType(it, type)
            }
            // The raw string is stored even when it could not be parsed, and a null value skips
            // parsing entirely.
            field = value
        }

    /**
     * 资源id
     */
    var mId: Int = 0

    /**
     * 值类型，px,dp,sp
     */
    var mValueType: Int = 0

    /**
     * 值大小
     */
    var mSize: Float = 0f

    /**
     * 资源名称
     */
    var mEntryName: String? = null

    /**
     * 资源类型
     */
    var mEntryType: String? = null

    constructor()

    constructor(id: Int, attrName: String?, attrValue: String?) {
        this.mId = id
        this.mAttrName = attrName
        // Assigning through the property runs the parsing setter.
        this.mAttrValue = attrValue
    }

    /**
     * 计算建议的dimension是哪一种，px, dp, sp
     * @param attrValue
     */
    private fun setDimenType(attrValue: String, type: String) {
        if (attrValue.endsWith(type)) {
            // indexOf finds the first occurrence of the unit, and index > 0 requires at least one
            // character before it, so a bare "px" is ignored.
            val index = attrValue.indexOf(type)
            if (index > 0) {
                try{
                    val size = attrValue.substring(0, index)
                    // A prefix that is not a number, such as "abcpx", throws here and is silently
                    // ignored.
                    mSize = size.toFloat()
                    mValueType = typeConvert(type)
                } catch (e : Exception) {
                    // 数值解析失败时忽略
                }
            }
        }
    }

    /**
     * 类型转换
     * @param type 单位
     */
    private fun typeConvert(type : String) : Int{
        // "px" and any other unit map to 0, the same as the default.
        return when(type) {
            DIMEN_TYPE_DP -> 1
            DIMEN_TYPE_SP -> 2
            else -> 0
        }
    }

    override fun toString(): String {
        return "DimenAttr(mAttrName=$mAttrName, mAttrValue=$mAttrValue, mId=$mId, mValueType=$mValueType, mSize=$mSize, mEntryName=$mEntryName, mEntryType=$mEntryType)"
    }

    /**
     * Two attributes with the same name but different values are equal, so in a set or as map keys
     * they count as one entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DimenAttr
        if (mAttrName != other.mAttrName)
            return false
        return true
    }

    override fun hashCode(): Int {
        // This is consistent with equals: it hashes only mAttrName, and a null name gives 0.
        return mAttrName?.hashCode() ?: 0
    }

    companion object {
        const val STYLE = "style"

        /**
         * layout_marginEnd
         */
        const val DIMEN_MARGIN_END = "layout_marginEnd"

        /**
         * layout_marginRight
         */
        const val DIMEN_MARGIN_RIGHT = "layout_marginRight"

        /**
         * layout_marginLeft
         */
        const val DIMEN_MARGIN_LEFT = "layout_marginLeft"

        /**
         * layout_marginStart
         */
        const val DIMEN_MARGIN_START = "layout_marginStart"

        /**
         * layout_marginTop
         */
        const val DIMEN_MARGIN_TOP = "layout_marginTop"

        /**
         * layout_marginBottom
         */
        const val DIMEN_MARGIN_BOTTOM = "layout_marginBottom"

        /**
         * paddingEnd
         */
        const val DIMEN_PADDING_END = "paddingEnd"
        /**
         * paddingHorizon
         */
        const val DIMEN_PADDING_HORIZON = "paddingHorizon"
        /**
         * paddingRight
         */
        const val DIMEN_PADDING_RIGHT = "paddingRight"
        /**
         * paddingLeft
         */
        const val DIMEN_PADDING_LEFT = "paddingLeft"
        /**
         * paddingStart
         */
        const val DIMEN_PADDING_START = "paddingStart"
        /**
         * paddingTop
         */
        const val DIMEN_PADDING_TOP = "paddingTop"
        /**
         * paddingBottom
         */
        const val DIMEN_PADDING_BOTTOM = "paddingBottom"

        /**
         * This is the float value of Int.MIN_VALUE.
         */
        const val UNDEFINED_PADDING = -2147483648f

        /**
         * layout_marginVertical  上下Margin
         */
        const val DIMEN_MARGIN_VERTICAL = "layout_marginVertical"

        /**
         * paddingVertical  上下padding
         */
        const val DIMEN_PADDING_VERTICAL = "paddingVertical"
        /**
         * layout_width
         */
        const val DIMEN_WIDTH = "layout_width"

        /**
         * layout_height
         */
        const val DIMEN_HEIGHT = "layout_height"

        const val DIMEN_GONE_MARGIN_LEFT = "layout_goneMarginLeft"
        const val DIMEN_GONE_MARGIN_START = "layout_goneMarginStart"
        const val DIMEN_GONE_MARGIN_END = "layout_goneMarginEnd"
        const val DIMEN_GONE_MARGIN_RIGHT = "layout_goneMarginRight"
        const val DIMEN_GONE_MARGIN_TOP = "layout_goneMarginTop"
        const val DIMEN_GONE_MARGIN_BOTTOM = "layout_goneMarginBottom"

        const val DIMEN_MARGIN_HORIZON = "layout_marginHorizon"

        const val TEXT_APPEARANCE = "textAppearance"
        const val DIMEN_MIN_WIDTH = "minWidth"
        const val DIMEN_MIN_HEIGHT = "minHeight"
        const val DIMEN_TEXT_SIZE = "textSize"

        const val SWITCH_MIN_WIDTH = "switchMinWidth"

        /**
         * The dp unit is matched only in its "dip" spelling.
         */
        const val DIMEN_TYPE_DP = "dip"
        const val DIMEN_TYPE_PX = "px"
        const val DIMEN_TYPE_SP = "sp"

        private val typeArr = arrayOf(DIMEN_TYPE_DP, DIMEN_TYPE_PX, DIMEN_TYPE_SP)

        /**
         * Sorted ascending by id, as Resources.Theme.obtainStyledAttributes expects of its
         * attribute array.
         */
        val styleAttrs = intArrayOf(
            android.R.attr.minHeight, android.R.attr.layout_width, android.R.attr.minWidth,
            android.R.attr.layout_marginBottom, android.R.attr.layout_marginTop,
            android.R.attr.layout_height, android.R.attr.layout_marginEnd,
            android.R.attr.layout_marginLeft, android.R.attr.layout_marginRight,
            android.R.attr.layout_marginStart, android.R.attr.paddingBottom,
            android.R.attr.paddingEnd, android.R.attr.paddingLeft,
            android.R.attr.paddingRight, android.R.attr.paddingStart,
            android.R.attr.paddingTop,
            android.R.attr.textSize,
            android.R.attr.switchMinWidth
        ).sortedBy { it }
            .toIntArray()

        /**
         * @param attrName  属性名字，比如文字大小"textSize"
         * @param attrValue  属性值，比如 100，100dp
         */
        fun createDimenAttr(
            attrName: String,
            attrValue: String?,
            res: Resources? = null
        ): DimenAttr? {
            // A leading "0" rejects "0dp" and also "0.5dp". "-1" and "-2" are the values of
            // ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
            if (attrValue.isNullOrEmpty() || attrValue.startsWith("0") || attrValue == "-1" || attrValue == "-2") {
                return null
            }
            var id = 0
            var entryName = ""
            var entryType = ""
            if (attrValue.startsWith("@")) {
                // Only a numeric reference such as "@2131165300" parses. A named form such as
                // "@dimen/x" throws NumberFormatException, which is not caught here.
                id = attrValue.substring(1).toInt()
            }
            val dimenAttr = DimenAttr(id, attrName, attrValue)
            // Entry lookup happens only with a positive id and non-null Resources. Resources
            // throws NotFoundException for an unknown id.
            if (id > 0 && null != res) {
                entryName = res.getResourceEntryName(id)
                entryType = res.getResourceTypeName(id)
                dimenAttr.mEntryName = entryName
                dimenAttr.mEntryType = entryType
            }
            return dimenAttr
        }
    }

}
