/*
 * Declares the base binding for item_chat_text_me: one message text view, fixed at construction,
 * and a ChatModel variable. A subclass implements the abstract setter to mark the row dirty.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.model.ChatModel;

/**
 * Base binding for item_chat_text_me: the message text, with the chat message variable.
 */
public abstract class ItemChatTextMeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMessage;
    @Bindable
    protected ChatModel mItem;

    protected ItemChatTextMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }
    /**
     * getItem returns the model last passed to setItem, or null before any call.
     */
    public abstract void setItem(@Nullable ChatModel Item);
    @Nullable
    public ChatModel getItem() {
        return mItem;
    }
}
