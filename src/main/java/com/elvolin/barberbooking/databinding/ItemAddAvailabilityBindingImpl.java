/*
 * On each rebind pass it reads a weekday's fields from the item and styles the toggles and time
 * boxes from its open flag. The one shared click callback is attached only on a full rebind.
 * Setters record a dirty bit, notify observers and schedule a pass; executeBindings snapshots and
 * clears the bits under the lock, then runs only the blocks those bits select.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elvolin.barberbooking.R;
import com.elvolin.barberbooking.generated.callback.OnClickListener;
import com.elvolin.barberbooking.interfaces.OnItemClickListener;
import com.elvolin.barberbooking.model.AvailabilityModel;

/**
 * Binds one weekday row of the availability editor: the day name, the Open and Closed toggles (the
 * chosen one on its coloured background) and the opening and closing times, dimmed while the day
 * is closed. Taps on the toggles and the time boxes go to the click listener with the item. Dirty
 * bits: 0x1 item, 0x2 click listener, 0x4 full rebind.
 */
public class ItemAddAvailabilityBindingImpl extends ItemAddAvailabilityBinding implements OnClickListener.Listener {

    @NonNull
    private final View.OnClickListener mCallback;

    public ItemAddAvailabilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id map means the five views are found by their layout tags; the count 6 covers
        // slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemAddAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are tvDay 1, tvOpen 2, tvClose 3, tvOpenAt 4 and tvCloseAt 5, reordered here into
        // the alphabetical parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        root.setTag(null);
        this.tvClose.setTag(null);
        this.tvCloseAt.setTag(null);
        this.tvDay.setTag(null);
        this.tvOpen.setTag(null);
        this.tvOpenAt.setTag(null);
        setRootTag(root);
        // One callback serves every tappable view. The listener tells them apart by view id.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone still triggers both blocks in executeBindings, because the item block
            // tests 0x5 and the listener block tests 0x4.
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
        // Id 5 is the item and id 6 the listener; a value of the wrong type for either throws
        // ClassCastException.
        if (5 == variableId) {
            setItem((AvailabilityModel) variable);
        } else if (6 == variableId) {
            setItemClickListener((OnItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable AvailabilityModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable OnItemClickListener ItemClickListener) {
        // No view depends on the listener. The callback reads it at click time.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // 0x2 matches neither executeBindings mask, so on its own this schedules a pass that
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvailabilityModel item = mItem;
        String itemDay = null;
        String itemOpenAt = null;
        String itemCloseAt = null;
        boolean itemOpen = false;
        // 0x5 selects an item change or a full rebind. Example: after setItem alone the flags are
        // 0x1, so this block runs and the click block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item every local keeps its default, so the texts become null and the row
            // takes the closed styling.
            if (item != null) {
                itemDay = item.getDay();
                // A null open flag counts as closed.
                itemOpen = safeUnbox(item.getOpen());
                itemOpenAt = item.getOpenAt();
                itemCloseAt = item.getCloseAt();
            }
            TextViewBindingAdapter.setText(this.tvDay, itemDay);
            // Open: tvOpen gets the green background and R.color._47cc2a text, and tvClose gets no
            // background and darker_gray text. Closed: tvOpen loses its background and turns
            // darker_gray, and tvClose gets the red background and R.color._ae0b19 text.
            ViewBindingAdapter.setBackground(this.tvOpen, itemOpen ? AppCompatResources.getDrawable(this.tvOpen.getContext(), R.drawable.button_background_green) : null);
            this.tvOpen.setTextColor(getColorFromResource(this.tvOpen, itemOpen ? R.color._47cc2a : android.R.color.darker_gray));
            ViewBindingAdapter.setBackground(this.tvClose, itemOpen ? null : AppCompatResources.getDrawable(this.tvClose.getContext(), R.drawable.button_background_red));
            this.tvClose.setTextColor(getColorFromResource(this.tvClose, itemOpen ? android.R.color.darker_gray : R.color._ae0b19));
            TextViewBindingAdapter.setText(this.tvOpenAt, itemOpenAt);
            TextViewBindingAdapter.setText(this.tvCloseAt, itemCloseAt);
            // The time boxes stay at full opacity when open and drop to 0.4 when closed; they keep
            // their text and their click listener.
            this.tvOpenAt.setAlpha(itemOpen ? 1f : 0.4f);
            this.tvCloseAt.setAlpha(itemOpen ? 1f : 0.4f);
        }
        // The constructor's invalidateAll makes the first pass a full rebind, so all four views
        // get the callback then.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvOpen.setOnClickListener(mCallback);
            this.tvClose.setOnClickListener(mCallback);
            this.tvOpenAt.setOnClickListener(mCallback);
            this.tvCloseAt.setOnClickListener(mCallback);
        }
    }

    /**
     * sourceId is ignored. With no listener the tap does nothing; with a null item the listener is
     * still called and receives null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Locals keep a setter from clearing the listener between the check and the call.
        AvailabilityModel item = mItem;
        OnItemClickListener itemClickListener = mItemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(callbackArg_0, item);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
