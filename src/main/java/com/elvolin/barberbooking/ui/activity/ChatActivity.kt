/*
 * Message rows are inflated straight into a linear layout, so the chat on screen is just the
 * children of llMessages. A join answer clears and rebuilds them, while sent and received messages
 * each add one row. Socket answers are posted to the main looper before any view is touched, and
 * each row's layout depends on whether its sender is the signed-in user.
 */
package com.elvolin.barberbooking.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elvolin.barberbooking.BR
import com.elvolin.barberbooking.BarberApp
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.api.response.User
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityChatBinding
import com.elvolin.barberbooking.model.ChatModel
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.google.gson.Gson
import io.socket.client.Ack
import org.json.JSONObject

/**
 * Chat "response" with the customer "data_three" through the running ChatSocketService: joins on
 * open and shows the chat so far, sends the typed text, shows messages of this chat, leaves on close.
 */
class ChatActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityChatBinding
    var chatId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        binding.activity = this
        binding.clickListener = this
        chatId = intent.getStringExtra("response")
        binding.tvTitle.text = (intent.getSerializableExtra("data_three") as User?)?.fullName
        // Joins right away instead of waiting for a connect event.
        onSocketConnect()
    }

    // Joined on open, and again when the socket (re)connects while this screen listens; the
    // answer carries the chat so far, which replaces what is shown.
    override fun onSocketConnect() {
        // Reads the ack's first argument as the answer; anything that is not a JSONObject becomes
        // null, and showChat then ignores it.
        BarberApp.chatSocketService?.joinChat(JSONObject().put("chat", chatId), Ack { showChat(it[0] as? JSONObject) })
    }

    private fun showChat(answer: JSONObject?) {
        // Returns before posting when the answer has no messages array, so the rows already shown
        // stay.
        val messages = Gson().fromJson((answer?.optJSONArray("messages") ?: return).toString(), Array<ChatModel>::class.java)
        // Rows whose sender equals this id use the "me" layout. If no user is stored, the id is
        // null and only messages with a null sender count as mine.
        val me = SharedPreferenceUtils.getUserModel(this)?.id
        Handler(Looper.getMainLooper()).post {
            binding.llMessages.removeAllViews()
            messages.forEach { addMessage(it, it.sender == me) }
        }
    }

    override fun onDestroy() {
        // Leaves before super.onDestroy, with no ack.
        BarberApp.chatSocketService?.leaveChat(JSONObject().put("chat", chatId), null)
        super.onDestroy()
    }

    override fun onReceiveChatMessage(chatModel: ChatModel) {
        super.onReceiveChatMessage(chatModel)
        // Drops messages for other chats. Incoming messages are always drawn as from the other
        // side.
        Handler(Looper.getMainLooper()).post { if (chatModel.chat == chatId) addMessage(chatModel, false) }
    }

    private fun addMessage(chatModel: ChatModel, mine: Boolean) {
        // The row is attached to llMessages when it is inflated, and the item is set through the
        // generic setVariable so either row layout works.
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, if (mine) R.layout.item_chat_text_me else R.layout.item_chat_text_other, binding.llMessages, true)
            .setVariable(BR.item, chatModel)
        // The scroll is posted so it runs after the new row is laid out.
        binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivSend -> {
                val text = binding.edtMessage.text.toString().trim()
                if (text.isEmpty()) return
                BarberApp.chatSocketService?.sendMessage(JSONObject().put("chat", chatId).put("message", text), null)
                // The local row has no id, sender or time and is drawn as mine without waiting for
                // the server.
                addMessage(ChatModel().apply { chat = chatId; message = text }, true)
                binding.edtMessage.setText("")
            }
        }
    }
}
