/*
 * Binds an appointment detail object and one shared click listener to the booking-details screen.
 * Setters record what changed as bits in a dirty mask and request a rebind. executeBindings later
 * takes that mask, reads the item and its user, and writes texts, images, visibilities, colors and
 * backgrounds. The status label and the action button are styled by walking the item's status
 * checks in a fixed order. Each check is read only when every earlier one was false. Six fixed
 * click wrappers pass each tap to whatever listener is current at the moment of the click.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvolin.barberbooking.R;

/**
 * Holds the bound views and the two bound variables, and implements the callback interface so the
 * six click wrappers can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityBookingDetailsBindingImpl extends ActivityBookingDetailsBinding implements com.elvolin.barberbooking.generated.callback.OnClickListener.Listener {

    /**
     * Always null here, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 20–26 of the bindings array; these views are located by id rather
     * than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 item, 0x2 the item's user, 0x4 click listener, 0x8 full rebind. It is only
     * read or changed under synchronized(this). The initial -1 is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The six wrappers are created once in the constructor and attached only on a full rebind.
     * Each carries a source id from 1 to 6 that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    static {
        sIncludes = null;
        // Only id-bearing views without binding expressions are listed; the numbers are their
        // slots in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 20);
        sViewsWithIds.put(R.id.text_login, 21);
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.tvTodo, 23);
        sViewsWithIds.put(R.id.tvCustomerReview, 24);
        sViewsWithIds.put(R.id.viewReview, 25);
        sViewsWithIds.put(R.id.llButton, 26);
    }

    public ActivityBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, covering slots 0 to 26, which matches the highest
        // slot used (26, llButton).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks: slot 0 for the item and
        // slot 1 for the item's user, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[19]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.RatingBar) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[22]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[25]
        );
        // Each view that mapBindings located by tag gets its tag cleared, so the layout's binding
        // tags are not left on the views.
        this.btnComplete.setTag(null);
        this.circleImageView2.setTag(null);
        this.dateTxt.setTag(null);
        this.desc.setTag(null);
        this.imvBack.setTag(null);
        this.ivChat.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ratingBar.setTag(null);
        this.settings.setTag(null);
        this.textView7.setTag(null);
        this.tvPleaseWait.setTag(null);
        this.tvReviewDate.setTag(null);
        this.txtCancelRequest.setTag(null);
        this.txtComplete.setTag(null);
        this.txtStart.setTag(null);
        this.view.setTag(null);
        // Marks the root view so this binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 4);
        // Must run after the wrappers exist, because the 0x8 pass is the only one that attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone is enough, because every update block in
            // executeBindings tests a mask that includes 0x8 (0xb, 0x9 or 0x08).
            mDirtyFlags = 0x8L;
        }
        // The rebind is only scheduled here; the actual view updates happen later in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x4 from setClickListener, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5 and 2 are the same ids that setItem and setClickListener pass to
        // notifyPropertyChanged.
        if (5 == variableId) {
            setItem((com.elvolin.barberbooking.api.response.AppointmentDetailResponse) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can see the variable
            // was not accepted.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elvolin.barberbooking.api.response.AppointmentDetailResponse Item) {
        // Moves observable slot 0 from the previous item to the new one, so later changes on this
        // item reach onChangeItem and set bit 0x1. A null item clears the slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 matches the id handled in setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only bit 0x4 is set. No binding block tests 0x4, so views are not changed; instead each
        // click reads mClickListener when it happens, so a new listener takes effect straight
        // away.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: 0 for the item, 1 for its
        // user. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.elvolin.barberbooking.api.response.AppointmentDetailResponse) object, fieldId);
            case 1 :
                return onChangeItemUser((com.elvolin.barberbooking.api.response.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.elvolin.barberbooking.api.response.AppointmentDetailResponse Item, int fieldId) {
        // Only field id 0 marks the item dirty; notifications with any other field id return false
        // and are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUser(com.elvolin.barberbooking.api.response.User ItemUser, int fieldId) {
        // Same rule as onChangeItem, but it sets 0x2 so that only the user-dependent name and
        // picture blocks need new values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A setter that runs while views are
        // being written then sets fresh bits and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent item and
        // listener.
        com.elvolin.barberbooking.api.response.AppointmentDetailResponse item = mItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String defaultPleaseWaitText = null;
        boolean itemIsExpired = false;
        boolean itemIsPending;
        boolean itemIsNotStart;
        int itemRateVisibility;
        android.graphics.drawable.Drawable ivChatDrawable;
        java.lang.String itemUserFullName;
        java.lang.String profilePictureUrl;
        java.lang.String itemShowDate;
        java.lang.String itemTimeSlot;
        java.lang.String itemStatus;
        java.lang.String itemRatingDate;
        int itemHideChatIconVisibility;
        java.lang.String itemReview;
        int itemRating;
        int tvPleaseWaitVisibility;
        int viewVisibility;
        // 0xb covers item (0x1), user (0x2) and full rebind (0x8). A change to the listener alone
        // skips all value reads.
        if ((dirtyFlags & 0xbL) != 0) {
            // Item-level values are recomputed only for 0x1 or 0x8. A lone 0x2 only refreshes the
            // user's name and picture further down.
            long dirtyItem = dirtyFlags & 0x9L;
            if (dirtyItem != 0) {
                java.lang.Boolean itemIsRate;
                java.lang.Boolean itemUnread;
                boolean itemHideChatIcon;
                java.lang.Integer itemRatingValue;
                // With no item, every string and boxed value becomes null and every status flag
                // false, so the views are cleared rather than left stale.
                if (item != null) {
                    // read item.showDate
                    itemShowDate = item.showDate();
                    // read item.isPending
                    itemIsPending = item.isPending();
                    // read item.timeSlot
                    itemTimeSlot = item.getTimeSlot();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.ratingDate
                    itemRatingDate = item.getRatingDate();
                    // read item.isRate
                    itemIsRate = item.isRate();
                    // read item.isNotStart
                    itemIsNotStart = item.isNotStart();
                    // read item.unread
                    itemUnread = item.getUnread();
                    // read item.hideChatIcon
                    itemHideChatIcon = item.hideChatIcon();
                    // read item.review
                    itemReview = item.getReview();
                    // read item.rating
                    itemRatingValue = item.getRating();
                } else {
                    itemShowDate = null;
                    itemTimeSlot = null;
                    itemStatus = null;
                    itemRatingDate = null;
                    itemIsRate = null;
                    itemUnread = null;
                    itemReview = null;
                    itemRatingValue = null;
                    itemIsPending = false;
                    itemIsNotStart = false;
                    itemHideChatIcon = false;
                }
                // Bits above 0x8 are never stored in mDirtyFlags. Within this pass they record
                // which side of each status-dependent choice must still be worked out.
                if (itemIsPending) {
                    dirtyFlags |= 0x20000L | 2251799813685248L;
                } else {
                    dirtyFlags |= 0x10000L | 1125899906842624L;
                }
                // These two bits are set only later, once isFailed is known, so they are tested
                // again when the pending choice is redone.
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    dirtyFlags |= itemIsPending ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    dirtyFlags |= itemIsPending ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // When isNotStart is false, 0x400, 0x4000, 0x40000 and 0x100000000 are set.
                    // Together these form the mask that later makes isArrived be read for the
                    // button color, button background, label color and label text.
                    if (itemIsNotStart) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L | 0x80000L | 0x200000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x40000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // Chat icon visibility is derived directly from itemHideChatIcon below; these
                    // bits only note which branch applies.
                    dirtyFlags |= itemHideChatIcon ? 512L : 256L;
                }
                // 8 is View.GONE. The rating group stays hidden unless isRate unboxes to true,
                // which switches it to 0 (View.VISIBLE).
                itemRateVisibility = 8;
                // read item.isPending ? View.GONE : View.VISIBLE
                tvPleaseWaitVisibility = itemIsPending ? 8 : 0;
                // read item.isPending ? View.VISIBLE : View.GONE
                viewVisibility = itemIsPending ? 0 : 8;
                // safeUnbox turns a null Boolean into false and a null Integer into 0. For
                // example, an item with no rating gives a rating bar value of 0 and a plain chat
                // icon.
                boolean safeUnboxItemIsRate = androidx.databinding.ViewDataBinding.safeUnbox(itemIsRate);
                boolean safeUnboxItemUnread = androidx.databinding.ViewDataBinding.safeUnbox(itemUnread);
                // read item.hideChatIcon ? View.GONE : View.VISIBLE
                itemHideChatIconVisibility = itemHideChatIcon ? 8 : 0;
                itemRating = androidx.databinding.ViewDataBinding.safeUnbox(itemRatingValue);
                // Records which rate-visibility branch was chosen; the visibility itself is set
                // directly from safeUnboxItemIsRate just below.
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= safeUnboxItemIsRate ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= safeUnboxItemUnread ? 33554432L : 16777216L;
                }
                // Example: isRate null gives false, so visibility stays 8 and the group is hidden;
                // isRate true gives 0 and the group is shown.
                if (safeUnboxItemIsRate) {
                    itemRateVisibility = 0;
                }
                // read item.unread ? R.drawable.ic_chat_dot : R.drawable.ic_chat
                ivChatDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivChat.getContext(),
                        safeUnboxItemUnread ? R.drawable.ic_chat_dot : R.drawable.ic_chat);
            } else {
                // Reached when only the user changed (0x2). These placeholders are never applied,
                // because every item-dependent setter is guarded by the 0x9 mask.
                ivChatDrawable = null;
                itemShowDate = null;
                itemTimeSlot = null;
                itemStatus = null;
                itemRatingDate = null;
                itemReview = null;
                itemRateVisibility = 0;
                itemIsPending = false;
                itemIsNotStart = false;
                itemHideChatIconVisibility = 0;
                itemRating = 0;
                tvPleaseWaitVisibility = 0;
                viewVisibility = 0;
            }
            com.elvolin.barberbooking.api.response.User itemUser;
            // The user is read on every item, user or full pass, so slot 1 can be re-pointed at
            // the current user object.
            if (item != null) {
                // read item.user
                itemUser = item.getUser();
            } else {
                itemUser = null;
            }
            // Keeps slot 1 watching the item's current user. When the item returns a different
            // user, the old one is released, and changes on the new one set 0x2 through
            // onChangeItemUser.
            updateRegistration(1, itemUser);
            java.lang.String itemUserProfilePicture;
            // With no user, both the name and the picture become null, and the name views are
            // cleared.
            if (itemUser != null) {
                // read item.user.profilePicture
                itemUserProfilePicture = itemUser.getProfilePicture();
                // read item.user.fullName
                itemUserFullName = itemUser.getFullName();
            } else {
                itemUserFullName = null;
                itemUserProfilePicture = null;
            }
            // The same URL feeds both avatar images, and each falls back to the profile_icon
            // drawable in loadImage.
            profilePictureUrl = com.elvolin.barberbooking.utils.Constants.MEDIA_URL + itemUserProfilePicture;
        } else {
            // No item, user or full bit is set, so none of these values are applied.
            ivChatDrawable = null;
            itemUserFullName = null;
            profilePictureUrl = null;
            itemShowDate = null;
            itemTimeSlot = null;
            itemStatus = null;
            itemRatingDate = null;
            itemReview = null;
            itemRateVisibility = 0;
            itemIsPending = false;
            itemIsNotStart = false;
            itemHideChatIconVisibility = 0;
            itemRating = 0;
            tvPleaseWaitVisibility = 0;
            viewVisibility = 0;
        }
        boolean itemIsArrived;
        // The mask is the four bits set when isNotStart is false. So isArrived is read only for an
        // item that is past the not-started state, and each of the four uses then gets its own
        // follow-up bit.
        if ((dirtyFlags & 0x100044400L) != 0) {
            if (item != null) {
                // read item.isArrived
                itemIsArrived = item.isArrived();
            } else {
                itemIsArrived = false;
            }
            // Label-color path. If not arrived, 0x10 asks for isOngoing; if arrived, 0x20 means
            // the arrived color wins.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (itemIsArrived) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Button-color path. If not arrived, 0x100000 asks for isOngoing next.
            if ((dirtyFlags & 0x400L) != 0) {
                if (itemIsArrived) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // Label-text path. If not arrived, 0x400000000 asks for isOngoing next.
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (itemIsArrived) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // Button-background path. If not arrived, 0x1000000000 asks for isOngoing next.
            if ((dirtyFlags & 0x4000L) != 0) {
                if (itemIsArrived) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        } else {
            // Not needed on this pass, so false is used as a placeholder.
            itemIsArrived = false;
        }
        boolean itemIsOngoing;
        // The mask is the four "not arrived" bits, so isOngoing is read only when the item is
        // neither not-started nor arrived.
        if ((dirtyFlags & 0x1400100010L) != 0) {
            if (item != null) {
                // read item.isOngoing
                itemIsOngoing = item.isOngoing();
            } else {
                itemIsOngoing = false;
            }
            // For each of the four paths, "not ongoing" sets the bit that asks for the next check:
            // 0x1000, 0x10000000, 0x40000000 or 0x4000000000.
            if ((dirtyFlags & 0x100000L) != 0) {
                if (itemIsOngoing) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (itemIsOngoing) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (itemIsOngoing) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (itemIsOngoing) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            itemIsOngoing = false;
        }
        boolean itemIsCompletedUnverified;
        boolean itemIsFailed;
        int tvPleaseWaitColor;
        // The mask is the four "not ongoing" bits; it decides whether isCompletedUnverified or
        // isFailed is needed at all.
        if ((dirtyFlags & 0x4050001000L) != 0) {
            // Only the label-text path (0x40000000) depends on isCompletedUnverified.
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (item != null) {
                    // read item.isCompletedUnverified
                    itemIsCompletedUnverified = item.isCompletedUnverified();
                } else {
                    itemIsCompletedUnverified = false;
                }
                // If the item is not completed-unverified, 0x40 asks for isCancelled; that result
                // feeds both the label text and the pending-based button styling.
                if (itemIsCompletedUnverified) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            } else {
                itemIsCompletedUnverified = false;
            }
            // isFailed is needed by the button color (0x1000), the button background
            // (0x4000000000) and the label color (0x10000000).
            if ((dirtyFlags & 0x4010001000L) != 0) {
                if (item != null) {
                    // read item.isFailed
                    itemIsFailed = item.isFailed();
                } else {
                    itemIsFailed = false;
                }
                // On the button-color path, "not failed" sets 0x10000000000, which leads to the
                // pending-based color choice.
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (itemIsFailed) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // On the button-background path, "not failed" sets 0x100000000000, which leads to
                // the pending-based drawable choice and to the isPending re-read.
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    if (itemIsFailed) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // On the label-color path, the failed result picks between the two colors assigned
                // just below.
                if ((dirtyFlags & 0x10000000L) != 0) {
                    dirtyFlags |= itemIsFailed ? 9007199254740992L : 4503599627370496L;
                }
                // read item.isFailed ? @color/_ae0b19 : @color/_47cc2a
                tvPleaseWaitColor = (dirtyFlags & 0x10000000L) != 0
                        ? getColorFromResource(this.tvPleaseWait, itemIsFailed ? R.color._ae0b19 : R.color._47cc2a) : 0;
            } else {
                // isFailed is not needed on this pass, so there is no color yet.
                tvPleaseWaitColor = 0;
                itemIsFailed = false;
            }
        } else {
            tvPleaseWaitColor = 0;
            itemIsFailed = false;
            itemIsCompletedUnverified = false;
        }
        // The label color is resolved from the innermost choice outward, and each outer step may
        // overwrite it. Example: not started false, arrived false, ongoing false, failed true
        // leaves _ae0b19. If ongoing were true, it would become azure here.
        if ((dirtyFlags & 0x10L) != 0) {
            if (itemIsOngoing) {
                tvPleaseWaitColor = getColorFromResource(this.tvPleaseWait, R.color.azure);
            }
        } else {
            // Without 0x10 the item was arrived or not-started (or was not re-read), so the
            // earlier result is discarded and the next steps supply the color.
            tvPleaseWaitColor = 0;
        }
        // Arrived overrides the ongoing and failed colors on the label with _f3502c.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (itemIsArrived) {
                tvPleaseWaitColor = getColorFromResource(this.tvPleaseWait, R.color._f3502c);
            }
        } else {
            tvPleaseWaitColor = 0;
        }
        // This is the same item-or-full mask as 0x9; it is reused below to gate the outermost
        // not-started choice and every item-dependent setter.
        long dirtyItemFlags = dirtyFlags & 0x9L;
        // Not started is the outermost choice, so azure replaces any color computed above.
        if (dirtyItemFlags != 0) {
            if (itemIsNotStart) {
                tvPleaseWaitColor = getColorFromResource(this.tvPleaseWait, R.color.azure);
            }
        } else {
            tvPleaseWaitColor = 0;
        }
        android.graphics.drawable.Drawable txtCompleteDrawable;
        boolean itemIsCancelled;
        int txtCompleteColor;
        // The mask is the two "not failed" button bits plus 0x40 ("not completed-unverified");
        // only then are pending and cancelled needed.
        if ((dirtyFlags & 0x110000000040L) != 0) {
            if ((dirtyFlags & 0x110000000000L) != 0) {
                // isPending is read again here. When the item is null, the false set earlier in
                // the item block stays.
                if (item != null) {
                    // read item.isPending
                    itemIsPending = item.isPending();
                }
                // Repeats the pending bits now that the "not failed" bits exist, so the
                // pending-based color and drawable branches are marked.
                if (dirtyItemFlags != 0) {
                    if (itemIsPending) {
                        dirtyFlags |= 0x20000L | 2251799813685248L;
                    } else {
                        dirtyFlags |= 0x10000L | 1125899906842624L;
                    }
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    dirtyFlags |= itemIsPending ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    dirtyFlags |= itemIsPending ? 8796093022208L : 4398046511104L;
                }
                // read item.isPending ? @drawable/button_background_azure : @drawable/button_background_green
                txtCompleteDrawable = (dirtyFlags & 0x100000000000L) != 0
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txtComplete.getContext(),
                        itemIsPending ? R.drawable.button_background_azure : R.drawable.button_background_green) : null;
                // Button color when not failed: azure if pending, otherwise _47cc2a.
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    // read item.isPending ? @color/azure : @color/_47cc2a
                    txtCompleteColor = getColorFromResource(this.txtComplete, itemIsPending ? R.color.azure : R.color._47cc2a);
                } else {
                    txtCompleteColor = 0;
                }
            } else {
                txtCompleteDrawable = null;
                txtCompleteColor = 0;
            }
            // Cancelled is read only when the item is not completed-unverified; the result decides
            // the label text below.
            if ((dirtyFlags & 0x40L) != 0) {
                if (item != null) {
                    // read item.isCancelled
                    itemIsCancelled = item.isCancelled();
                } else {
                    itemIsCancelled = false;
                }
                // "Not cancelled" sets 0x400000000000, which requests the isExpired read.
                dirtyFlags |= itemIsCancelled ? 140737488355328L : 70368744177664L;
            } else {
                itemIsCancelled = false;
            }
        } else {
            txtCompleteDrawable = null;
            txtCompleteColor = 0;
            itemIsCancelled = false;
        }
        // The button color is resolved from the inside out like the label: failed, then ongoing,
        // then arrived, then not started. Each later step overwrites the result of the earlier
        // ones when its flag is true.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (itemIsFailed) {
                txtCompleteColor = getColorFromResource(this.txtComplete, R.color._ae0b19);
            }
        } else {
            txtCompleteColor = 0;
        }
        // A failed item that is not ongoing, arrived or not started gets the button_background_red
        // drawable.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (itemIsFailed) {
                txtCompleteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txtComplete.getContext(),
                        R.drawable.button_background_red);
            }
        } else {
            txtCompleteDrawable = null;
        }
        // Ongoing beats failed and pending for the button color.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (itemIsOngoing) {
                txtCompleteColor = getColorFromResource(this.txtComplete, R.color.azure);
            }
        } else {
            txtCompleteColor = 0;
        }
        // Ongoing beats failed and pending for the button background.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (itemIsOngoing) {
                txtCompleteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txtComplete.getContext(),
                        R.drawable.button_background_azure);
            }
        } else {
            txtCompleteDrawable = null;
        }
        // Arrived beats ongoing, failed and pending for the button color.
        if ((dirtyFlags & 0x400L) != 0) {
            if (itemIsArrived) {
                txtCompleteColor = getColorFromResource(this.txtComplete, R.color._f3502c);
            }
        } else {
            txtCompleteColor = 0;
        }
        // Arrived beats ongoing, failed and pending for the button background.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (itemIsArrived) {
                txtCompleteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txtComplete.getContext(),
                        R.drawable.button_background_orange);
            }
        } else {
            txtCompleteDrawable = null;
        }
        // Not started is the outermost choice for both color and background, so it decides
        // whenever it is true. Example: isNotStart true gives _038ea1 text on
        // button_background_blue2, whatever the other flags are.
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemIsNotStart) {
                txtCompleteColor = getColorFromResource(this.txtComplete, R.color._038ea1);
            }
            if (itemIsNotStart) {
                txtCompleteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.txtComplete.getContext(),
                        R.drawable.button_background_blue2);
            }
        } else {
            // No item or full bit is set, so the button styling is not applied on this pass.
            txtCompleteDrawable = null;
            txtCompleteColor = 0;
        }
        java.lang.String statusText;
        // Reached only on the path not-started, not-arrived, not-ongoing,
        // not-completed-unverified, not-cancelled. Expired chooses service_expired; otherwise
        // service_complete_txt.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (item != null) {
                // read item.isExpired
                itemIsExpired = item.isExpired();
            }
            dirtyFlags |= itemIsExpired ? 8388608L : 4194304L;
            statusText = this.tvPleaseWait.getResources().getString(itemIsExpired ? R.string.service_expired : R.string.service_complete_txt);
        } else {
            statusText = null;
        }
        // Cancelled overrides the expired or complete text.
        if ((dirtyFlags & 0x40L) != 0) {
            if (itemIsCancelled) {
                statusText = this.tvPleaseWait.getResources().getString(R.string.service_cancelled);
            }
        } else {
            statusText = null;
        }
        // Completed-unverified overrides cancelled, expired and complete.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (itemIsCompletedUnverified) {
                statusText = this.tvPleaseWait.getResources().getString(R.string.service_completed);
            }
        } else {
            statusText = null;
        }
        // Started (ongoing) overrides every text chosen above.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (itemIsOngoing) {
                statusText = this.tvPleaseWait.getResources().getString(R.string.service_started);
            }
        } else {
            statusText = null;
        }
        // Customer-arrived overrides every text chosen above.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (itemIsArrived) {
                statusText = this.tvPleaseWait.getResources().getString(R.string.customer_arrived);
            }
        } else {
            statusText = null;
        }
        long dirtyItemBindFlags = dirtyFlags & 0x9L;
        // Not started wins last with please_wait_for_customer. Example: isNotStart false,
        // isArrived false, isOngoing true gives service_started. defaultPleaseWaitText is used
        // only when the item is not dirty, and then the text is not applied.
        java.lang.String tvPleaseWaitText = dirtyItemBindFlags != 0
                ? itemIsNotStart ? this.tvPleaseWait.getResources().getString(R.string.please_wait_for_customer) : statusText
                : defaultPleaseWaitText;
        // batch finished
        if ((dirtyFlags & 0x08L) != 0) {
            // Listeners are attached only on a full rebind; the wrappers never change, so later
            // passes do not need to touch them.
            this.btnComplete.setOnClickListener(mCallback24);
            this.imvBack.setOnClickListener(mCallback19);
            this.ivChat.setOnClickListener(mCallback21);
            this.settings.setOnClickListener(mCallback20);
            this.txtCancelRequest.setOnClickListener(mCallback22);
            this.txtStart.setOnClickListener(mCallback23);
        }
        // Both avatars and both name views are refreshed when the item, its user or everything
        // changed.
        if ((dirtyFlags & 0xbL) != 0) {
            com.elvolin.barberbooking.binding.DataBindingAdapter.loadImage(this.circleImageView2, profilePictureUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.circleImageView2.getContext(), R.drawable.profile_icon));
            com.elvolin.barberbooking.binding.DataBindingAdapter.loadImage(this.ivUser, profilePictureUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivUser.getContext(), R.drawable.profile_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemUserFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, itemUserFullName);
        }
        // Every setter below depends only on the item itself, so it runs for 0x1 or 0x8.
        if (dirtyItemBindFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxt, itemShowDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, itemReview);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChat, ivChatDrawable);
            this.ivChat.setVisibility(itemHideChatIconVisibility);
            this.mboundView11.setVisibility(itemRateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTimeSlot);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, itemRating);
            // The resolved color is converted to a drawable for the label background; a color
            // value of 0 gives a fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPleaseWait, androidx.databinding.adapters.Converters.convertColorToDrawable(tvPleaseWaitColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPleaseWait, tvPleaseWaitText);
            // The label is hidden for a pending item, and the separate view below is shown instead
            // (and the reverse when not pending).
            this.tvPleaseWait.setVisibility(tvPleaseWaitVisibility);
            // The raw rating date and status strings go to the project's own adapters, which
            // decide how they are displayed.
            com.elvolin.barberbooking.binding.DataBindingAdapter.reviewDate(this.tvReviewDate, itemRatingDate);
            com.elvolin.barberbooking.binding.DataBindingAdapter.getRequestStatus(this.txtComplete, itemStatus);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtComplete, txtCompleteDrawable);
            this.txtComplete.setTextColor(txtCompleteColor);
            this.view.setVisibility(viewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id forwards to the same mClickListener, so the listener can tell the
        // sources apart only by the View it receives.
        switch(sourceId) {
            // Source 1 is imvBack.
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is settings.
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source 3 is ivChat.
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source 4 is txtCancelRequest.
            case 4: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source 5 is txtStart.
            case 5: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source 6 is btnComplete.
            case 6: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                // When no listener has been set, the tap is silently ignored.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
