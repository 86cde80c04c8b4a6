/*
 * Finds the refresh layout, the list and the no-data text by id into slots 1 to 3 of a four-slot
 * array. It passes them to the base in its order, which reverses the slots. No variables or
 * observed fields exist, so a rebind pass only clears the dirty flags.
 */
package com.elvolin.barberbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvolin.barberbooking.R;

/**
 * Binds fragment_pending_request. Its views are found by id and nothing is bound to them.
 */
public class FragmentPendingRequestBindingImpl extends FragmentPendingRequestBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // swipeToRefresh is slot 1, recyclerView 2 and noData 3; the constructor reads them back
        // as 3, 2, 1.
        sViewsWithIds.put(R.id.swipeToRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.noData, 3);
    }

    public FragmentPendingRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentPendingRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a different type, so pairing a slot with the wrong parameter throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0, (TextView) bindings[3], (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because this layout has no variable for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
