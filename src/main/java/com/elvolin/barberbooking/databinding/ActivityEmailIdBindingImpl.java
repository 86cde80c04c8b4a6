/*
 * Binds the email-entry layout, wiring the back and submit buttons to click callbacks and leaving
 * the email and password fields without bindings. The constructor maps five slots and calls
 * invalidateAll to set bit 0x4. The following executeBindings pass then attaches both wrappers.
 * When either view is clicked, the wrapper calls _internalCallbackOnClick, which forwards the view
 * to the current mClickListener if one is set.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvolin.barberbooking.R;

public class ActivityEmailIdBindingImpl extends ActivityEmailIdBinding implements com.elvolin.barberbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two text fields are located by id at slots 3 and 4; back and submit, at slots 1 and
        // 2, are found through their tags instead.
        sViewsWithIds.put(R.id.edtEmail, 3);
        sViewsWithIds.put(R.id.edtPassword, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSubmitClickListener;

    public ActivityEmailIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEmailIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the tags on the tagged views and the root; setRootTag then stores this binding on
        // the root.
        this.back.setTag(null);
        this.btnSubmit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 1);
        mSubmitClickListener = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any earlier 0x1 bit, which loses nothing because only
                // 0x4 is acted on.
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
        // Id 2 is the listener and id 1 the activity; unknown ids report false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setActivity((com.elvolin.barberbooking.ui.activity.EmailIdActivity) variable);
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
            // Rebinding after this bit updates no view; the new listener is picked up on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.elvolin.barberbooking.ui.activity.EmailIdActivity Activity) {
        // Only stored; no binding step reads it, so no flag is set.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots before clearing, under the lock, so setters racing with this pass are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mBackClickListener);
            this.btnSubmit.setOnClickListener(mSubmitClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1 || sourceId == 2) {
            // localize variables for thread safety
            // ClickListener != null
            boolean ClickListenerJavaLangObjectNull = false;
            // ClickListener
            android.view.View.OnClickListener ClickListener = mClickListener;


            // False when no listener was ever set or it was set to null; the click is then
            // ignored.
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
