/*
 * Finds the login views and sends clicks on a TextView and two Buttons to the current click
 * listener. The three clickable views are found by binding tag in slots 1 to 3, and the text
 * fields by id in slots 4 and 5. Each clickable view gets its own callback, but all three end up
 * in _internalCallbackOnClick, which passes the clicked view on.
 */
package com.elvolin.barberbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvolin.barberbooking.R;
import com.elvolin.barberbooking.generated.callback.OnClickListener;

/**
 * Binds the login screen. Its clicks go to the one shared click listener.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding tags take slots after the tagged ones: edtMobile 4,
        // edtPassword 5.
        sViewsWithIds.put(R.id.edtMobile, 4);
        sViewsWithIds.put(R.id.edtPassword, 5);
    }
    /**
     * These three carry binding tags but no ids, so they are kept privately under index-based
     * names.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, the three tagged views 1 to 3, and the two id-only fields 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Ids 1 to 3 match the views' slots; all three callbacks share this binding as their
        // Listener.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 sets clickListener and 1 sets activity; other ids return false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setActivity((com.elvolin.barberbooking.ui.activity.LoginActivity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 records the change, but no pass acts on it. The views keep their callbacks,
            // which look up mClickListener on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.elvolin.barberbooking.ui.activity.LoginActivity Activity) {
        // Only stored; no binding reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared together under the lock so bits set by a concurrent setter survive
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4L: the full-setup flag.
        if ((dirtyFlags & 0x4L) != 0) {
            // All three are wired only on the full-setup pass after invalidateAll; later passes
            // triggered by setClickListener alone leave them as they are.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    /**
     * sourceId goes unused, so the listener must tell the TextView and Buttons apart by the view
     * it receives, for example by its id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once; with no listener the click is dropped.
        View.OnClickListener ClickListener = mClickListener;
        if (ClickListener != null) {
            ClickListener.onClick(callbackArg_0);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
