/*
 * Concrete binding for the confirm-profile layout that copies fields of a ShopProfileModel and its
 * Barber into views. setItem, or setVariable with id 5, stores the model, observes it in slot 1
 * and sets dirty bit 0x2. executeBindings registers the model's current barber in slot 0 on each
 * pass that reads it, so a change notice from either object sets a bit through onFieldChange. Bits
 * 0x1 (barber), 0x2 (item) and 0x4 (invalidate all) are read and cleared in one locked step, and
 * each group of views is written only when its bits are set. Image URLs are built by prefixing
 * Constants.MEDIA_URL to the stored file name.
 */
package com.elvolin.barberbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.R;

public class ActivityConfirmProfileBindingImpl extends ActivityConfirmProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 7 to 20; slot 0 is the root, and slots 1 to 6 hold the views that receive
        // bound values and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.tvHeader, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.tvPhone, 11);
        sViewsWithIds.put(R.id.tvExperience, 12);
        sViewsWithIds.put(R.id.ivMap, 13);
        sViewsWithIds.put(R.id.tvViewAll, 14);
        sViewsWithIds.put(R.id.recyclerViewPortfolio, 15);
        sViewsWithIds.put(R.id.ivNothingAdded, 16);
        sViewsWithIds.put(R.id.tvNothingAdded, 17);
        sViewsWithIds.put(R.id.recyclerViewAvailability, 18);
        sViewsWithIds.put(R.id.tvNoData, 19);
        sViewsWithIds.put(R.id.btnSubmit, 20);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;

    public ActivityConfirmProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, six bound views and fourteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 for the item's barber and slot 1 for the item.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.elvolin.barberbooking.utils.ReadMoreTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags of the bound views and the root once mapping has found them.
        this.circleImageView2.setTag(null);
        this.desc.setTag(null);
        this.ivShopImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The address text view has no public field, so the binding keeps it privately to write
        // into it.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTxt.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate-all bit; both masks used in executeBindings (0x7 and 0x6)
                // contain it, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "item" variable
        if (5 == variableId) {
            // The cast fails if a caller passes an object that is not a ShopProfileModel under id
            // 5.
            setItem((com.elvolin.barberbooking.model.ShopProfileModel) variable);
        }
        else {
            // Any other id is left unset, and false tells the caller this binding did not take it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elvolin.barberbooking.model.ShopProfileModel Item) {
        // Moves the slot-1 listener from any earlier model to this one; with null nothing new is
        // observed.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any barber or full-rebind bit that is already pending.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 5, the item, changed.
        notifyPropertyChanged(5);
        // Schedules executeBindings rather than updating views synchronously.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the barber, 1 is the item.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBarber((com.elvolin.barberbooking.model.Barber) object, fieldId);
            case 1 :
                return onChangeItem((com.elvolin.barberbooking.model.ShopProfileModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties changed, marks the barber dirty; a notice for a
     * single property returns false and is ignored.
     */
    private boolean onChangeItemBarber(com.elvolin.barberbooking.model.Barber ItemBarber, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * As for the barber, only an all-properties notice sets the item bit; returning true lets the
     * base class schedule a rebind.
     */
    private boolean onChangeItem(com.elvolin.barberbooking.model.ShopProfileModel Item, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemBarberFullName = null;
        com.elvolin.barberbooking.model.ShopProfileModel Item = mItem;
        com.elvolin.barberbooking.model.Barber ItemBarber = null;
        java.lang.String ItemDescription = null;
        java.lang.String ItemBarberProfilePicture = null;
        java.lang.String ItemThumbImg = null;
        java.lang.String ItemBarberProfilePictureConcatAmazonBaseURL = null;
        java.lang.String ItemThumbImgConcatAmazonBaseURL = null;
        java.lang.String ItemGoogleAddress = null;
        java.lang.String ItemName = null;

        // Barber-derived values depend on the item, the barber and a full rebind, so any of the
        // three bits is enough.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Item != null) {
                    // read Item.barber
                    ItemBarber = Item.getBarber();
                }

                // Registered again on each such pass so the slot-0 listener follows the item's
                // current barber, or is dropped when there is none.
                updateRegistration(0, ItemBarber);

                if (ItemBarber != null) {
                    // read Item.barber.profilePicture
                    ItemBarberProfilePicture = ItemBarber.getProfilePicture();
                    // read Item.barber.fullName
                    ItemBarberFullName = ItemBarber.getFullName();
                }

                // read Item.barber.profilePicture
                ItemBarberProfilePictureConcatAmazonBaseURL = java.lang.String.valueOf(com.elvolin.barberbooking.utils.Constants.MEDIA_URL) + ItemBarberProfilePicture;

            // A barber-only change sets just 0x1, and 0x1 & 0x6 is 0, so the shop fields are not
            // read again.
            if ((dirtyFlags & 0x6L) != 0) {
                if (Item != null) {
                    // read Item.description
                    ItemDescription = Item.getDescription();
                    // read Item.name
                    ItemName = Item.getName();
                    // read Item.thumbImg
                    ItemThumbImg = Item.getThumbImg();
                    // read Item.googleAddress
                    ItemGoogleAddress = Item.getGoogleAddress();
                }

                // read Item.thumbImg
                ItemThumbImgConcatAmazonBaseURL = java.lang.String.valueOf(com.elvolin.barberbooking.utils.Constants.MEDIA_URL) + ItemThumbImg;
            }
        }
        // For example, dirtyFlags 0x1 passes this 0x7 test, so only the avatar and barber name are
        // redrawn.
        if ((dirtyFlags & 0x7L) != 0) {
            // profile_icon is the drawable passed along with the avatar URL.
            com.elvolin.barberbooking.binding.DataBindingAdapter.loadImage(this.circleImageView2, ItemBarberProfilePictureConcatAmazonBaseURL, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.circleImageView2.getContext(), R.drawable.profile_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, ItemBarberFullName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, ItemDescription);
            // The lightest_grey colour is passed along with the shop image URL.
            com.elvolin.barberbooking.binding.DataBindingAdapter.loadImage(this.ivShopImage, ItemThumbImgConcatAmazonBaseURL, getColorFromResource(ivShopImage, R.color.lightest_grey));
            // The Google address goes into the private text view from slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemGoogleAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, ItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.barber
        flag 1 (0x2L): Item
        flag 2 (0x4L): null
    flag mapping end*/
}
