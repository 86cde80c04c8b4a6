/*
 * Turns an AvailabilityModel into two text views. setItem, or setVariable with id 5, stores the
 * model, raises a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the object lock, reads the model once and writes both views. A full invalidation and an
 * item change follow the same path, so both views are always rewritten together.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elvolin.barberbooking.R;
import com.elvolin.barberbooking.model.AvailabilityModel;

/**
 * Binds one read-only weekday row: the day name and "opens - closes", or "Closed" when the day is
 * not open. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class ItemAvailabilityBindingImpl extends ItemAvailabilityBinding {

    public ItemAvailabilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots; slots 1 and 2 hold the day and time views passed to the
        // base, and slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // The views are now held as fields, so their lookup tags are reset to null.
        root.setTag(null);
        this.tvDay.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Any id other than 5 returns false, which tells the caller that this layout has no such
        // variable.
        if (5 == variableId) {
            setItem((AvailabilityModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable AvailabilityModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Or-ing the bit keeps a pending full-rebind bit set rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during binding sets
            // a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvailabilityModel item = mItem;
        String itemDay = null;
        String itemOpenAt = null;
        String itemCloseAt = null;
        boolean itemOpen = false;
        // Mask 0x3 is 0x1 | 0x2, so either a new item or a full invalidation rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemDay = item.getDay();
                // A null open flag counts as closed.
                itemOpen = safeUnbox(item.getOpen());
                itemOpenAt = item.getOpenAt();
                itemCloseAt = item.getCloseAt();
            }
            TextViewBindingAdapter.setText(this.tvDay, itemDay);
            // Example: open true with times 09:00 and 17:00 shows 09:00 - 17:00. A false flag or a
            // null item shows the closed string instead.
            TextViewBindingAdapter.setText(this.tvTime, itemOpen ? itemOpenAt + " - " + itemCloseAt : this.tvTime.getResources().getString(R.string.c_closed));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
