/*
 * Binds the edit-profile layout by locating its views and wiring the back button, the gender field
 * and the sign-in button to click callbacks. invalidateAll sets bit 0x4 and requests a rebind, and
 * the next executeBindings sees that bit and attaches the three wrappers. Each wrapper forwards to
 * the listener held in mClickListener at click time. setClickListener and setVariable change state
 * between passes, and mDirtyFlags is guarded by the binding's monitor.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvolin.barberbooking.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.elvolin.barberbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Untagged views sit at slots 4 to 6: the profile picture, the camera icon and the name
        // field. Slots 1 to 3 are back, gender and sign-in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profilePic, 4);
        sViewsWithIds.put(R.id.iv_camera, 5);
        sViewsWithIds.put(R.id.edtfullname, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mSignInClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @Nullable
    private final android.view.View.OnClickListener mGenderClickListener;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both CircleImageView arguments come from the untagged slots 4 and 5. The base
        // constructor receives them in its own parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            );
        this.back.setTag(null);
        this.btnSignIn.setTag(null);
        this.edtGender.setTag(null);
        // Slot 0 is the layout root. Its tag is cleared like those of the other bound views before
        // setRootTag stores this binding on the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mSignInClickListener = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 3);
        mBackClickListener = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 1);
        mGenderClickListener = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 selects the click listener and id 1 the activity. Any other id leaves state
        // unchanged and returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setActivity((com.elvolin.barberbooking.ui.activity.EditProfileActivity) variable);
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
            // Bit 0x1 is recorded, but executeBindings only acts on 0x4, so this rebind changes no
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.elvolin.barberbooking.ui.activity.EditProfileActivity Activity) {
        // Stored for the base getter without touching the dirty flags.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies, then clears, under the lock, so flags raised while views are being updated
            // are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        // Listeners are attached only on a full refresh, which the constructor requests through
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mBackClickListener);
            this.btnSignIn.setOnClickListener(mSignInClickListener);
            this.edtGender.setOnClickListener(mGenderClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three callbacks land on the same listener, which can tell them apart only by the
        // View passed in. With no listener set, the click does nothing.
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
