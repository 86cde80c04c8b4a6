/*
 * Holds one process-wide ChatSocketService reference, which BaseActivity reads when binding and
 * when logging out.
 */
package com.elvolin.barberbooking

import android.app.Application
import com.elvolin.barberbooking.socket.ChatSocketService

class BarberApp : Application() {

    companion object {
        // Set by ChatSocketService itself while it is alive.
        var chatSocketService: ChatSocketService? = null
    }
}
