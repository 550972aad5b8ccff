/*
 * Shows each string of a list as a clickable text row in a RecyclerView and hands the tapped row's
 * text to one shared listener. onCreateViewHolder inflates a row and finds its TextView.
 * onBindViewHolder then writes the string at that position and attaches the listener. getItemCount
 * reports the list size, so every position it allows can index the list.
 */
package com.baidu.navisdk.ui.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baidu.navisdk.embed.R

class BNSetNameAdapter(val context: Context, val list: ArrayList<String>, val onClickListener: OnNameClickListener) : RecyclerView.Adapter<BNSetNameAdapter.TextViewHolder>() {

    class TextViewHolder : RecyclerView.ViewHolder {

        val mName: TextView

        constructor(view: View) : super(view) {
            mName = view.findViewById(R.id.name_item)
        }

        fun setClickListener(listener: OnNameClickListener) {
            mName.setOnClickListener {
                // The text is read when the click happens, so a recycled holder reports whatever
                // string it was last bound to.
                listener.onNameClick(mName.text)
            }
        }

        fun setName(name: String) {
            mName.text = name
        }

    }

    interface OnNameClickListener{
        fun onNameClick(text: CharSequence)
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val name = list[position]
        holder.setName(name)
        holder.setClickListener(onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.nsdk_set_name_item, parent, false)
        return TextViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
