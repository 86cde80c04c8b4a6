/*
 * Looks up fourteen views by id into slots 1 to 14 of a fifteen-slot array, casts each one and
 * passes them to the base in its alphabetical parameter order. The layout has no variables or
 * observed fields, so setVariable and onFieldChange always return false and a rebind pass only
 * resets the dirty flags.
 */
package com.elvolin.barberbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import de.hdodenhof.circleimageview.CircleImageView;

import com.elvolin.barberbooking.R;

/**
 * Binds fragment_account. Its views are found by id and nothing is bound to them.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * Slot numbers follow layout order, from layout_profile as 1 to llRateUs as 14; the
     * constructor relies on these exact numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_profile, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.tvUsername, 3);
        sViewsWithIds.put(R.id.rbView, 4);
        sViewsWithIds.put(R.id.layoutShopProfile, 5);
        sViewsWithIds.put(R.id.layoutAvailability, 6);
        sViewsWithIds.put(R.id.llMyBookings, 7);
        sViewsWithIds.put(R.id.llPaymentHistory, 8);
        sViewsWithIds.put(R.id.llSettings, 9);
        sViewsWithIds.put(R.id.llFaq, 10);
        sViewsWithIds.put(R.id.llTerms, 11);
        sViewsWithIds.put(R.id.llPrivacy, 12);
        sViewsWithIds.put(R.id.llContactUs, 13);
        sViewsWithIds.put(R.id.llRateUs, 14);
    }

    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slots 0 to 14, so each id mapped above has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: llContactUs is slot 13 and goes fourth, after layoutAvailability (6),
        // layoutProfile (1) and layoutShopProfile (5). Misplacing two TextView slots would swap
        // rows without any cast failing.
        super(bindingComponent, root, 0, (TextView) bindings[6], (LinearLayout) bindings[1],
                (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[10],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[12],
                (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[11],
                (CircleImageView) bindings[2], (RatingBar) bindings[4], (TextView) bindings[3]);
        // Clearing the root's layout tag and then setting the root tag lets DataBindingUtil find
        // this binding from the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
