/*
 * Collects nine views by id into slots 1 to 9 of a ten-slot array and passes them to the base,
 * whose alphabetical parameter order differs from the slot order. No variables or observed fields
 * exist, so each rebind pass only resets the dirty flags.
 */
package com.elvolin.barberbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.barberbooking.R;

/**
 * Binds fragment_my_work. Its views are found by id and nothing is bound to them.
 */
public class FragmentMyWorkBindingImpl extends FragmentMyWorkBinding {

    /**
     * Slots run in layout order: flPreviousMonth is 1 and flNextMonth is 3, with tvMonth between
     * them as 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flPreviousMonth, 1);
        sViewsWithIds.put(R.id.tvMonth, 2);
        sViewsWithIds.put(R.id.flNextMonth, 3);
        sViewsWithIds.put(R.id.recyclerViewCal, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.ivCalendar, 6);
        sViewsWithIds.put(R.id.tvAddTask, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tvNoData, 9);
    }

    public FragmentMyWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentMyWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: the first view parameter is flNextMonth, so slot 3 comes first and slot 1
        // second. recyclerView takes slot 8 and recyclerViewCal takes slot 4; swapping these two
        // would compile and run with the lists exchanged.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (FrameLayout) bindings[1],
                (ImageView) bindings[6], (RecyclerView) bindings[8], (RecyclerView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        // Ends construction with the full-rebind bit set, so hasPendingBindings reports true until
        // the first pass clears it.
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
