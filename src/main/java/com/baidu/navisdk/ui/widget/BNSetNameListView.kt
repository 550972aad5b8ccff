/*
 * Inflates a layout holding a horizontal list of suggested names and a text input. Tapping a
 * suggestion copies it into the input and then notifies the caller's callback, and name reads
 * whatever the input currently holds. The input passes through a filter from
 * NameInputFilterProvider, and a TextWatcher trims its content to four characters and keeps the
 * cursor at the end.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.widget.adapter.BNSetNameAdapter
import com.baidu.navisdk.util.common.NameInputFilterProvider

class BNSetNameListView(context: Context, attrs: AttributeSet) :
        ConstraintLayout(context, attrs) {
    val mNameListView: RecyclerView
    val mInputView: EditText
    val mLayout: View

    /**
     * Each call replaces the adapter, so suggestions from an earlier call are dropped.
     */
    fun setData(data: ArrayList<String>, mCallback: LabelClickCallback) {
        mNameListView.adapter = BNSetNameAdapter(context, data,
                object : BNSetNameAdapter.OnNameClickListener {
                    override fun onNameClick(name: CharSequence) {
                        mInputView.setText(name)
                        // The callback runs after the text is set, so it can already read the
                        // chosen name.
                        mCallback.onClick()
                    }
                })
    }

    val name: String
        get() = mInputView.text.toString()
    val inputView: EditText
        get() = mInputView

    interface LabelClickCallback {
        fun onClick()
    }

    init {
        mLayout = LayoutInflater.from(context).inflate(R.layout.nsdk_layout_name_set_list, this)
        mNameListView = mLayout.findViewById<RecyclerView>(R.id.name_list)
        mInputView = mLayout.findViewById(R.id.name_input)
        mInputView.filters = arrayOf(NameInputFilterProvider.Companion.createInputFilter())
        // 输入内容最多保留4个字符
        mInputView.addTextChangedListener(object : TextWatcher {
            private var mCount = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Records the full length after the change so that afterTextChanged knows how much
                // to trim.
                mCount = s!!.length
            }
            override fun afterTextChanged(editable: Editable?) {
                if (mCount > 4) {
                    // Pasting "abcdef" gives mCount 6, and delete(4, 6) leaves "abcd"; that
                    // deletion fires the watcher again, and this time the length is 4, so nothing
                    // more is removed.
                    editable!!.delete(4, mCount)
                }
                if (editable!!.length > 0) {
                    // Moves the cursor to the end after a suggestion is applied or the text is
                    // trimmed.
                    mInputView.setSelection(editable.length)
                }
            }
        })
        mNameListView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
}
