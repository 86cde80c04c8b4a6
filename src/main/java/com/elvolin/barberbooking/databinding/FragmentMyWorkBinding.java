/*
 * Stores nine views as public final fields: two FrameLayouts, an ImageView, two RecyclerViews and
 * four TextViews. The subclass passes them in alphabetical field order after the base arguments,
 * and nothing here reads or replaces them afterwards.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_my_work: the month strip, the day header and the appointment list
 * MyWorkFragment drives.
 */
public abstract class FragmentMyWorkBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flNextMonth;
    @NonNull
    public final FrameLayout flPreviousMonth;
    @NonNull
    public final ImageView ivCalendar;
    /**
     * recyclerView and recyclerViewCal share a type, so a subclass that swaps their arguments
     * compiles and the two lists trade places.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewCal;
    @NonNull
    public final TextView tvAddTask;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvNoData;

    /**
     * The four TextViews are likewise interchangeable to the compiler, so their order must be kept
     * by hand.
     */
    protected FragmentMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flNextMonth, FrameLayout flPreviousMonth, ImageView ivCalendar,
            RecyclerView recyclerView, RecyclerView recyclerViewCal, TextView tvAddTask,
            TextView tvDate, TextView tvMonth, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flNextMonth = flNextMonth;
        this.flPreviousMonth = flPreviousMonth;
        this.ivCalendar = ivCalendar;
        this.recyclerView = recyclerView;
        this.recyclerViewCal = recyclerViewCal;
        this.tvAddTask = tvAddTask;
        this.tvDate = tvDate;
        this.tvMonth = tvMonth;
        this.tvNoData = tvNoData;
    }
}
