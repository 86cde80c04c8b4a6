/*
 * Binds the create-shop-profile layout: it locates the views, puts click callbacks on the back
 * button and the experience field, and rounds the shop image corners. The constructor maps views
 * into an index array, passes them to the base class, then calls invalidateAll, which sets the
 * full-refresh bit and requests a rebind. executeBindings later consumes that bit and attaches the
 * listeners. Clicks on either view come back through _internalCallbackOnClick and go to whatever
 * mClickListener holds at that moment, so setClickListener never has to rewire views. mDirtyFlags
 * is the shared state, guarded by the binding's own monitor.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvolin.barberbooking.R;

public class ActivityCreateShopProfileBindingImpl extends ActivityCreateShopProfileBinding implements com.elvolin.barberbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of untagged views to their slots in the bindings array. Slots 1 to 3 hold
        // the views whose tags are cleared in the constructor, and slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_login, 4);
        sViewsWithIds.put(R.id.text_dummy, 5);
        sViewsWithIds.put(R.id.shopProfilePic, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.tvUploadShopImage, 8);
        sViewsWithIds.put(R.id.pbView, 9);
        sViewsWithIds.put(R.id.edtshopname, 10);
        sViewsWithIds.put(R.id.edtDesc, 11);
        sViewsWithIds.put(R.id.edtLocation, 12);
        sViewsWithIds.put(R.id.edtAddress, 13);
        sViewsWithIds.put(R.id.edtZipcode, 14);
        sViewsWithIds.put(R.id.btnSubmit, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @Nullable
    private final android.view.View.OnClickListener mExperienceClickListener;

    public ActivityCreateShopProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers slots 0 through 15; the highest is btnSubmit at slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateShopProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the binding observes no observable fields, which is
        // why onFieldChange always returns false. Each cast must match the view type in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to find these views. setRootTag then stores this binding
        // on the root view so the binding can be looked up from it.
        this.back.setTag(null);
        this.edtExperience.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopImage.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 1);
        mExperienceClickListener = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass so the listeners are attached even if setClickListener
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-refresh bit 0x2, the one
                // executeBindings tests. A pending 0x1 bit is dropped, and that bit triggers no
                // work there anyway.
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the click listener. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test. The callbacks read mClickListener
            // at click time, so this rebind leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running during this pass
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        // Only a full invalidation wires the views. For example, after setClickListener alone
        // dirtyFlags is 0x1, 0x1 & 0x2 is 0, and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mBackClickListener);
            this.edtExperience.setOnClickListener(mExperienceClickListener);
            com.elvolin.barberbooking.binding.DataBindingAdapter.shapeableImageViewCorner(this.shopImage, "");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both wrappers share one path, so the listener must tell the back button from the
        // experience field by the View it receives.
        if (sourceId == 1 || sourceId == 2) {
            // localize variables for thread safety
            // ClickListener != null
            boolean ClickListenerJavaLangObjectNull = false;
            // ClickListener
            android.view.View.OnClickListener ClickListener = mClickListener;


            ClickListenerJavaLangObjectNull = (ClickListener) != (null);
            if (ClickListenerJavaLangObjectNull) {




                ClickListener.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
