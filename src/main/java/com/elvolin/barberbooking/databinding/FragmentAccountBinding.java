/*
 * Exposes fourteen account-screen views as public final fields: a LinearLayout profile block, a
 * CircleImageView logo, a RatingBar and text rows. The constructor takes them after the usual base
 * arguments, in alphabetical order of field name, and stores each once. Nothing else in the class
 * reads or changes them.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for fragment_account: the profile header and the rows AccountFragment listens to.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView layoutAvailability;
    @NonNull
    public final LinearLayout layoutProfile;
    @NonNull
    public final TextView layoutShopProfile;
    @NonNull
    public final TextView llContactUs;
    @NonNull
    public final TextView llFaq;
    @NonNull
    public final TextView llMyBookings;
    @NonNull
    public final TextView llPaymentHistory;
    @NonNull
    public final TextView llPrivacy;
    @NonNull
    public final TextView llRateUs;
    @NonNull
    public final TextView llSettings;
    @NonNull
    public final TextView llTerms;
    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library, not the Android
     * framework.
     */
    @NonNull
    public final CircleImageView logo;
    @NonNull
    public final RatingBar rbView;
    @NonNull
    public final TextView tvUsername;

    /**
     * Eleven of the fourteen views are TextView, so a subclass that passes two of them in the
     * wrong order still compiles and silently swaps those rows. Only the LinearLayout,
     * CircleImageView and RatingBar positions are held apart by type.
     */
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView layoutAvailability, LinearLayout layoutProfile, TextView layoutShopProfile,
            TextView llContactUs, TextView llFaq, TextView llMyBookings, TextView llPaymentHistory,
            TextView llPrivacy, TextView llRateUs, TextView llSettings, TextView llTerms,
            CircleImageView logo, RatingBar rbView, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAvailability = layoutAvailability;
        this.layoutProfile = layoutProfile;
        this.layoutShopProfile = layoutShopProfile;
        this.llContactUs = llContactUs;
        this.llFaq = llFaq;
        this.llMyBookings = llMyBookings;
        this.llPaymentHistory = llPaymentHistory;
        this.llPrivacy = llPrivacy;
        this.llRateUs = llRateUs;
        this.llSettings = llSettings;
        this.llTerms = llTerms;
        this.logo = logo;
        this.rbView = rbView;
        this.tvUsername = tvUsername;
    }
}
