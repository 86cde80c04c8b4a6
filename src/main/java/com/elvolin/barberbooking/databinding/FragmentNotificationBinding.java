/*
 * Holds a RecyclerView and a no-data TextView as public final fields, set once by a subclass
 * constructor and never changed.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_notification: the notification list and its no-data text.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvNoData;

    /**
     * The list comes before the text, following field-name order; the two have different types, so
     * a misordered call does not compile.
     */
    protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
    }
}
