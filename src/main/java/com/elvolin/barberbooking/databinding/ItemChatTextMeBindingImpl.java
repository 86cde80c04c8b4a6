/*
 * Shows the message text of one ChatModel. setItem, or setVariable with id 5, stores the model,
 * raises bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and writes the message, or null when no model is set.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elvolin.barberbooking.model.ChatModel;

/**
 * Binds one of the barber's own chat messages: its text in a bubble. Dirty bits: 0x1 item, 0x2
 * full rebind.
 */
public class ItemChatTextMeBindingImpl extends ItemChatTextMeBinding {

    public ItemChatTextMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots; slot 1 is the message view handed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemChatTextMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        root.setTag(null);
        this.tvMessage.setTag(null);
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
        // Unknown ids return false, which tells the caller that this layout has no such variable.
        if (5 == variableId) {
            setItem((ChatModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable ChatModel Item) {
        this.mItem = Item;
        // Or-ing the bit keeps a pending full-rebind bit set rather than replacing it.
        synchronized(this) {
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
            // Taking and clearing the bits under one lock means a concurrent setItem marks a new
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatModel item = mItem;
        String itemMessage = null;
        // Mask 0x3 is item bit 0x1 | full bit 0x2; either one rewrites the text, and a null item
        // clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemMessage = item.getMessage();
            }
            TextViewBindingAdapter.setText(this.tvMessage, itemMessage);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
