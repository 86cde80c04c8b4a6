/*
 * Holds three views as public final fields: the no-data TextView, the RecyclerView and a
 * SwipeRefreshLayout, the pull-to-refresh container. A subclass constructor sets each once, in
 * field-name order, and none is reassigned.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding for fragment_pending_request: the refreshable request list and its no-data text.
 */
public abstract class FragmentPendingRequestBinding extends ViewDataBinding {
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * SwipeRefreshLayout comes from the androidx swiperefreshlayout library.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * Each argument has a distinct type, so a misordered call fails to compile.
     */
    protected FragmentPendingRequestBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView noData, RecyclerView recyclerView,
            SwipeRefreshLayout swipeToRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.swipeToRefresh = swipeToRefresh;
    }
}
