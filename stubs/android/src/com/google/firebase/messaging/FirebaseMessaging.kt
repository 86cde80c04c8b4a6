// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging cannot run here): hands
// out one random registration token per app process as an already completed Task.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    /**
     * Done at once; the library's task waits on Firebase's servers.
     */
    val token: Task<String>
        get() = Tasks.forResult(id)

    companion object {
        private val id = UUID.randomUUID().toString()
        private val messaging = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = messaging
    }
}
