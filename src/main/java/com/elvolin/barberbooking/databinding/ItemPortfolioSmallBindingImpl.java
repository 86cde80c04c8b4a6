/*
 * Keeps a bitmask of pending changes. Setters OR in their bit and request a rebind, and
 * executeBindings takes and clears the mask under the lock, then updates only the views that
 * depend on the bits it found. The click callback is built once in the constructor and attached
 * only on a full rebind, so later item changes keep it, and it reads the current item and listener
 * at click time.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvolin.barberbooking.binding.DataBindingAdapter;
import com.elvolin.barberbooking.generated.callback.OnClickListener;
import com.elvolin.barberbooking.interfaces.OnItemClickListener;
import com.elvolin.barberbooking.model.PortfolioItem;

/**
 * Binds one tile of a portfolio strip: the image or video thumbnail and a play icon for videos. A
 * tap on the thumbnail goes to the click listener with the item. Dirty bits: 0x1 item, 0x2 click
 * listener, 0x4 full rebind.
 */
public class ItemPortfolioSmallBindingImpl extends ItemPortfolioSmallBinding implements OnClickListener.Listener {

    @NonNull
    private final View.OnClickListener mCallback;

    public ItemPortfolioSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the root and the two tagged image views in the layout; index 1 is the thumbnail
        // and index 2 the play icon, as the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemPortfolioSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        // Clears the tags mapBindings used to find the views, then setRootTag marks the root with
        // this binding.
        root.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPortfolio.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source here, so the callback never checks the id.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask rather than ORing it, because 0x4 already covers every binding,
            // including the media that executeBindings tests with 0x5.
            mDirtyFlags = 0x4L;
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
        // 5 is the item id, as setItem notifies it, and 6 is the listener id. Any other id returns
        // false, so the caller knows this layout lacks that variable.
        if (5 == variableId) {
            setItem((PortfolioItem) variable);
        } else if (6 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable PortfolioItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5 now; the views themselves change only in the next
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        // No view depends on the listener. The callback reads it at click time.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so a field change never dirties
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears under the lock, so a setter that runs during the bind sets a fresh
            // bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PortfolioItem item = mItem;
        // Passes when the mask holds the item bit or the full-rebind bit. For example, after
        // setItem alone the mask is 0x1: the media refreshes but the listener is not attached
        // again. A listener change alone (0x2) changes no view.
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingAdapter.portfolioImage(this.ivPortfolio, item);
            DataBindingAdapter.portfolioPlayVisibility(this.ivPlay, item);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivPortfolio.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Locals keep a setter from clearing the listener between the check and the call.
        PortfolioItem item = mItem;
        OnItemClickListener itemClickListener = mItemClickListener;
        if (itemClickListener != null) {
            // The item is passed as it is and may be null if none was ever set.
            itemClickListener.onItemClick(callbackArg_0, item);
        }
    }

    /**
     * The constructor's invalidateAll replaces this value with 0x4, because field initializers run
     * before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
