/*
 * Keeps the booking row's views in step with its appointment. Setters and observed-object
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits under the lock and updates only the views the bits cover. Bits 0x1, 0x2, 0x4 and 0x8
 * stand for the appointment, its user, the click listener and a full refresh. Higher bits are set
 * inside executeBindings itself to record which branch of the nested status checks still has to be
 * evaluated. Clicks on the row and on the chat icon go through two callback objects into
 * _internalCallbackOnClick, which reads the current listener and appointment at click time.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvolin.barberbooking.R;

/**
 * Implementing the callback Listener lets the two click objects built in the constructor route
 * back into _internalCallbackOnClick with their source id.
 */
public class ItemMyBookingsBindingImpl extends ItemMyBookingsBinding implements com.elvolin.barberbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bound view at index 5 with no public field; executeBindings writes the appointment's time
     * slot into it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Row click source, created with id 1; mCallback43 below is the chat icon source with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ItemMyBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 7 slots, one per bound view, in the
        // index order the casts in the private constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the appointment and slot 1 its user. Index 0 is the
        // container, 1 the user picture, 2 the name, 3 the chat icon, 4 the date and 6 the status
        // text.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already read each view's layout tag, so the tags are cleared here.
        this.containerMain.setTag(null);
        this.dateTxt.setTag(null);
        this.ivChat.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvUserName.setTag(null);
        this.txtComplete.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // The ids 2 and 1 passed here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback43 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings attaches the click listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x8 alone reaches every view
                // block in executeBindings, directly through masks 0xb, 0x9 and 0x8 or through the
                // branch bits those blocks set.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 5 = item, 6 = itemClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic callers set a variable by id; an id this layout does not declare returns
        // false and changes nothing.
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.elvolin.barberbooking.api.response.AppointmentItem) variable);
        }
        else if (6 == variableId) {
            setItemClickListener((com.elvolin.barberbooking.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.elvolin.barberbooking.api.response.AppointmentItem Item) {
        // Moves the slot-0 observer from the previous appointment to this one so its change
        // notifications reach onFieldChange; a null item only drops the old observer.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes every view fed by the appointment, including the user picture and
            // name under mask 0xb.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own item property, id 5.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.elvolin.barberbooking.interfaces.OnItemClickListener ItemClickListener) {
        // The listener is not observed: the click callback reads this field when a click happens.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings, so this rebind changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the appointment, 1 its user.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.elvolin.barberbooking.api.response.AppointmentItem) object, fieldId);
            case 1 :
                return onChangeItemUser((com.elvolin.barberbooking.api.response.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.elvolin.barberbooking.api.response.AppointmentItem Item, int fieldId) {
        // Only field id 0, the id sent when every property changed, dirties the row; a
        // notification for a single named property returns false and leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemUser(com.elvolin.barberbooking.api.response.User ItemUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 refreshes only the user picture and name, which sit under mask 0xb.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving mid-pass
            // sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every view in this pass sees the same item and
        // listener.
        com.elvolin.barberbooking.api.response.AppointmentItem item = mItem;
        com.elvolin.barberbooking.interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String itemUserFullName = null;
        com.elvolin.barberbooking.api.response.User itemUser = null;
        java.lang.String itemUserProfilePicture = null;
        java.lang.String itemGetTimeSlot = null;
        java.lang.String itemShowDate = null;
        boolean itemIsNotStart = false;
        java.lang.String itemGetStatus = null;
        boolean itemIsArrived = false;
        boolean itemIsOngoing = false;
        boolean itemIsFailed = false;
        boolean itemIsPending = false;
        java.lang.Boolean itemGetUnread = null;
        boolean safeUnboxItemGetUnread = false;
        boolean itemHideChatIcon = false;
        int itemHideChatIconVisibility = 0;
        android.graphics.drawable.Drawable chatIconDrawable = null;
        java.lang.String profilePictureUrl = null;
        android.graphics.drawable.Drawable pendingBackground = null;
        int pendingTextColor = 0;
        android.graphics.drawable.Drawable failedBackground = null;
        int failedTextColor = 0;
        android.graphics.drawable.Drawable ongoingBackground = null;
        int ongoingTextColor = 0;
        android.graphics.drawable.Drawable arrivedBackground = null;
        int arrivedTextColor = 0;
        android.graphics.drawable.Drawable statusBackground = null;
        int statusTextColor = 0;

        // 0xb covers item, user or full refresh; the user views need this block even when only the
        // user object changed.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 covers item or full refresh, for values read straight from the appointment.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every value keeps its default, so the chat icon is visible with
                // the plain drawable and the status chain ends on button_background_green with
                // colour _47cc2a.
                if (item != null) {
                    // read item.showDate()
                    itemShowDate = item.showDate();
                    // read item.isNotStart()
                    itemIsNotStart = item.isNotStart();
                    // read item.timeSlot
                    itemGetTimeSlot = item.getTimeSlot();
                    // read item.status
                    itemGetStatus = item.getStatus();
                    // read item.unread
                    itemGetUnread = item.getUnread();
                    // read item.hideChatIcon()
                    itemHideChatIcon = item.hideChatIcon();
                }
                // Records the not-started branch: true sets 0x200 and 0x20000 for the fixed colour
                // and background; false sets 0x100 for text and 0x10000 for background, asking the
                // isArrived level below for both.
                if ((dirtyFlags & 0x9L) != 0) {
                    if(itemIsNotStart) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if(itemHideChatIcon) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.unread)
                safeUnboxItemGetUnread = androidx.databinding.ViewDataBinding.safeUnbox(itemGetUnread);
                // read item.hideChatIcon() ? View.GONE : View.VISIBLE
                itemHideChatIconVisibility = ((itemHideChatIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x9L) != 0) {
                    if(safeUnboxItemGetUnread) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // unread messages show the chat icon with a dot
                chatIconDrawable = ((safeUnboxItemGetUnread) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChat.getContext(), R.drawable.ic_chat_dot)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChat.getContext(), R.drawable.ic_chat)));
            }

                // Runs for a user-only change too, reading the user again through the current
                // item.
                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                }
                // Moves the slot-1 observer to the current user, or drops it when there is none,
                // so changes to the user object set 0x2.
                updateRegistration(1, itemUser);
                if (itemUser != null) {
                    // read item.user.fullName
                    itemUserFullName = itemUser.getFullName();
                    // read item.user.profilePicture
                    itemUserProfilePicture = itemUser.getProfilePicture();
                }
                // read (Constants.MEDIA_URL)+(item.user.profilePicture)
                profilePictureUrl = (com.elvolin.barberbooking.utils.Constants.MEDIA_URL)+(itemUserProfilePicture);
        }
        // Arrived level, reached only when not-started was false: 0x100 asks for the text colour
        // and 0x10000 for the background.
        if ((dirtyFlags & 0x10100L) != 0) {

                if (item != null) {
                    // read item.isArrived()
                    itemIsArrived = item.isArrived();
                }
            // If arrived, 0x2000 marks the orange background; otherwise 0x1000 asks the ongoing
            // level for the background.
            if ((dirtyFlags & 0x10000L) != 0) {
                if(itemIsArrived) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Same choice for the text colour: 0x2000000 for orange text, 0x1000000 to go down to
            // the ongoing level.
            if ((dirtyFlags & 0x100L) != 0) {
                if(itemIsArrived) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // isOngoing is read only when an arrived check came out false for the text (0x1000000) or
        // the background (0x1000).
        if ((dirtyFlags & 0x1001000L) != 0) {

                if (item != null) {
                    // read item.isOngoing()
                    itemIsOngoing = item.isOngoing();
                }
            // Ongoing text: 0x800 for azure text, 0x400 to go down to the failed level.
            if ((dirtyFlags & 0x1000000L) != 0) {
                if(itemIsOngoing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Ongoing background: 0x8000 for the azure drawable, 0x4000 to go down to the failed
            // level.
            if ((dirtyFlags & 0x1000L) != 0) {
                if(itemIsOngoing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Failed level, reached when ongoing was false for the text (0x400) or the background
        // (0x4000); a false result passes on to pending through 0x40000 and 0x400000.
        if ((dirtyFlags & 0x4400L) != 0) {

                if (item != null) {
                    // read item.isFailed()
                    itemIsFailed = item.isFailed();
                }
            if ((dirtyFlags & 0x400L) != 0) {
                if(itemIsFailed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if(itemIsFailed) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Pending level, the last in the chain: 0x400000 asks for its background and 0x40000 for
        // its text colour, each falling to green when not pending.
        if ((dirtyFlags & 0x440000L) != 0) {

                if (item != null) {
                    // read item.isPending()
                    itemIsPending = item.isPending();
                }
            if ((dirtyFlags & 0x400000L) != 0) {
                if(itemIsPending) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if(itemIsPending) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                // read item.isPending() ? button_background_azure : button_background_green
                pendingBackground = ((itemIsPending) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtComplete.getContext(), R.drawable.button_background_azure)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtComplete.getContext(), R.drawable.button_background_green)));
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // read item.isPending() ? R.color.azure : R.color._47cc2a
                pendingTextColor = ((itemIsPending) ? (getColorFromResource(txtComplete, R.color.azure)) : (getColorFromResource(txtComplete, R.color._47cc2a)));
            }
        }
        // Values are combined from the innermost level outwards, so each fallback operand already
        // holds the level below's result when it is read.
        if ((dirtyFlags & 0x400L) != 0) {

                // read item.isFailed() ? R.color._ae0b19 : pendingTextColor
                failedTextColor = ((itemIsFailed) ? (getColorFromResource(txtComplete, R.color._ae0b19)) : (pendingTextColor));
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // read item.isFailed() ? button_background_red : pendingBackground
                failedBackground = ((itemIsFailed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtComplete.getContext(), R.drawable.button_background_red)) : (pendingBackground));
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read item.isOngoing() ? R.color.azure : failedTextColor
                ongoingTextColor = ((itemIsOngoing) ? (getColorFromResource(txtComplete, R.color.azure)) : (failedTextColor));
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // read item.isOngoing() ? button_background_azure : failedBackground
                ongoingBackground = ((itemIsOngoing) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtComplete.getContext(), R.drawable.button_background_azure)) : (failedBackground));
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // read item.isArrived() ? button_background_orange : ongoingBackground
                arrivedBackground = ((itemIsArrived) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtComplete.getContext(), R.drawable.button_background_orange)) : (ongoingBackground));
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read item.isArrived() ? R.color._f3502c : ongoingTextColor
                arrivedTextColor = ((itemIsArrived) ? (getColorFromResource(txtComplete, R.color._f3502c)) : (ongoingTextColor));
        }
        // Example: an item that is not not-started, not arrived but ongoing sets 0x100 and
        // 0x10000, then 0x1000000 and 0x1000, then 0x800 and 0x8000; the failed and pending blocks
        // are skipped, and the status ends as azure text on button_background_azure copied up
        // through arrivedBackground.
        if ((dirtyFlags & 0x9L) != 0) {

                // read item.isNotStart() ? R.color._038ea1 : arrivedTextColor
                statusTextColor = ((itemIsNotStart) ? (getColorFromResource(txtComplete, R.color._038ea1)) : (arrivedTextColor));
                // read item.isNotStart() ? button_background_blue2 : arrivedBackground
                statusBackground = ((itemIsNotStart) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtComplete.getContext(), R.drawable.button_background_blue2)) : (arrivedBackground));
        }
        // Listeners are attached only on a full refresh; a new listener needs no re-attach because
        // the callbacks read it at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.containerMain.setOnClickListener(mCallback42);
            this.ivChat.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxt, itemShowDate);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChat, chatIconDrawable);
            this.ivChat.setVisibility(itemHideChatIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGetTimeSlot);
            com.elvolin.barberbooking.binding.DataBindingAdapter.getRequestStatus(this.txtComplete, itemGetStatus);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtComplete, statusBackground);
            this.txtComplete.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Picture and name are rebound on item, user or full refresh; loadImage also receives
            // the profile_icon drawable.
            com.elvolin.barberbooking.binding.DataBindingAdapter.loadImage(this.ivUser, profilePictureUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUser.getContext(), R.drawable.profile_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemUserFullName);
        }
    }

    /**
     * Both click objects call in here with the id set in the constructor, 1 for the row and 2 for
     * the chat icon; both cases pass the clicked view and the same item, so a listener tells them
     * apart only by the view.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // Fields are read at click time, so a click after setItem reports the new appointment.
        com.elvolin.barberbooking.api.response.AppointmentItem item = mItem;
        com.elvolin.barberbooking.interfaces.OnItemClickListener itemClickListener = mItemClickListener;

        switch(sourceId) {
            case 1: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                // With no listener set the click does nothing.
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
