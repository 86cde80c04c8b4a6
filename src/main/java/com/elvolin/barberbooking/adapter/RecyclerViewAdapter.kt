/*
 * A generic data-bound list adapter. Each holder wraps one inflated binding, and binding a row
 * pushes three variables by BR id and then flushes them.
 */
package com.elvolin.barberbooking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.barberbooking.BR
import com.elvolin.barberbooking.interfaces.OnItemClickListener

/**
 * One adapter for every list: each row is the binding of layoutId with item, itemClickListener and
 * position set (a row layout without one of them ignores it).
 */
class RecyclerViewAdapter<T>(
    private val list: List<T>,
    private val itemClickListener: OnItemClickListener<T>,
    private val layoutId: Int
) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(BR.item, list[position])
        holder.binding.setVariable(BR.itemClickListener, itemClickListener)
        holder.binding.setVariable(BR.position, position)
        /**
         * Applies the new values now instead of at the next frame, so a recycled row never shows
         * the previous item's data while it is measured.
         */
        holder.binding.executePendingBindings()
    }

    /**
     * Reads the list handed to the constructor each time, so changes to that list show once a
     * notify call is made.
     */
    override fun getItemCount() = list.size

    // Rows are identified by position, which stays consistent while stable ids are on.
    override fun getItemId(position: Int) = position.toLong()
}
