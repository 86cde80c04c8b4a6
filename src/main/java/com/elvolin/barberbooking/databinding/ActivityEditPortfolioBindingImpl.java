/*
 * Binds the edit-portfolio layout: after locating the views, it wires the back, delete and update
 * controls to one shared click listener. It also caps the portfolio name at 35 characters and
 * rounds the portfolio image. The constructor calls invalidateAll, which sets bit 0x4 and requests
 * a rebind, and executeBindings applies everything only when that bit is present. Clicks from the
 * three controls pass through _internalCallbackOnClick to the current mClickListener. Setting the
 * activity only stores it.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvolin.barberbooking.R;

public class ActivityEditPortfolioBindingImpl extends ActivityEditPortfolioBinding implements com.elvolin.barberbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only untagged views are listed here, at slots 6 to 8. Slots 1 to 5 are the tagged views
        // cleared in the constructor, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlImage, 6);
        sViewsWithIds.put(R.id.ivPlay, 7);
        sViewsWithIds.put(R.id.pbView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mDeleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener mUpdateClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;

    public ActivityEditPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor order: back, btnUpdate, delete,
        // edtPortfolioName, ivPlay, pbView, portFolioImage, rlImage. Slot numbers therefore do not
        // follow field order; for example, btnUpdate comes from slot 5 but is the second argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.back.setTag(null);
        this.btnUpdate.setTag(null);
        this.delete.setTag(null);
        this.edtPortfolioName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.portFolioImage.setTag(null);
        setRootTag(root);
        // listeners
        mDeleteClickListener = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 2);
        mUpdateClickListener = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 3);
        mBackClickListener = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 drives executeBindings, so this value forces every view to be
                // rewired.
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
        // Id 2 routes to the click listener and id 1 to the activity; unknown ids return false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setActivity((com.elvolin.barberbooking.ui.activity.EditPortfolioActivity) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.elvolin.barberbooking.ui.activity.EditPortfolioActivity Activity) {
        // Only stores the reference for getActivity. No dirty bit is set because no binding step
        // reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock and zeroed, so bits set by a concurrent setter after this point
            // survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        // For example, setClickListener alone leaves 0x1, and 0x1 & 0x4 is 0, so the block is
        // skipped. The new listener still takes effect because the callbacks look it up on each
        // click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mBackClickListener);
            this.btnUpdate.setOnClickListener(mUpdateClickListener);
            this.delete.setOnClickListener(mDeleteClickListener);
            // Applies a 35-character input limit to the name field through the library's
            // max-length adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edtPortfolioName, 35);
            com.elvolin.barberbooking.binding.DataBindingAdapter.shapeableImageViewCorner(this.portFolioImage, "");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mClickListener into a local once means the null check and the call see the same
        // object.
        if (sourceId == 1 || sourceId == 2 || sourceId == 3) {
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
        flag 1 (0x2L): Activity
        flag 2 (0x4L): null
    flag mapping end*/
}
