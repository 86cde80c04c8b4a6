/*
 * Wires the availability layout's image view and submit button to a single View.OnClickListener.
 * The constructor maps the views, builds two callback wrappers and calls invalidateAll, which sets
 * the setup bit and requests a rebind. executeBindings then attaches the wrappers, and each click
 * returns through _internalCallbackOnClick to whatever listener setClickListener stored last. The
 * dirty flags are shared by the setters and executeBindings, and they change only under the
 * object's lock.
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
 * Binds the availability screen. Its clicks go to the one shared click listener.
 */
public class ActivityAvailabilityBindingImpl extends ActivityAvailabilityBinding implements OnClickListener.Listener {

    /**
     * Maps view IDs to bindings-array slots: the text view goes to slot 3 and the RecyclerView to
     * slot 4. The root takes slot 0 and the two clickable views take slots 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_login, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public ActivityAvailabilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root, the two clickable views and the two views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnSubmit.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Both callbacks must exist before invalidateAll, because the rebind it requests attaches
        // them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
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
        // A value of the wrong type throws ClassCastException. An unknown ID returns false, which
        // tells the caller this layout has no such variable.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setActivity((com.elvolin.barberbooking.ui.activity.AvailabilityActivity) variable);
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
            // executeBindings tests only 0x4, so this bit rewires nothing. None is needed, because
            // the callbacks read mClickListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.elvolin.barberbooking.ui.activity.AvailabilityActivity Activity) {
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
        // The flags are read and cleared in one locked step. A setter running meanwhile either
        // lands before the read or stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4L: the full-setup flag.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.btnSubmit.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once; with no listener the click is dropped.
        View.OnClickListener ClickListener = mClickListener;
        if (ClickListener != null) {
            ClickListener.onClick(callbackArg_0);
        }
    }

    /**
     * Field initializers run after super returns, so invalidateAll later narrows this all-ones
     * value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
