/*
 * Opens the chat bot room. onCreate injects, sets up the message list, and wires back to finish
 * and the settings button to PreferenceSoloChatActivity. Opening the room also clears the home
 * chat bot tooltip flag.
 */
package kr.co.talvatix.android.couple.feature.chatbot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kr.co.talvatix.android.couple.R
import kr.co.talvatix.android.couple.core.CoupleApplication
import kr.co.talvatix.android.couple.feature.CoupleActivity
import kr.co.talvatix.android.couple.state.AccountStates
import kr.co.talvatix.android.libs.state.StateCtx

/**
 * The chat bot's room. Opened from home for a couple; its settings button leads to the solo chat
 * settings.
 */
class ChatBotRoomActivity : CoupleActivity() {

    /**
     * Filled by ChatBotRoomActivity_MembersInjector after the inherited fields.
     */
    @Inject
    lateinit var stateCtx: StateCtx

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so that stateCtx is set before the base class runs.
        CoupleApplication.get(this).appComponent.plus(ChatBotModule()).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chatbotroom)
        (findViewById(R.id.rv_message_list) as RecyclerView).layoutManager = LinearLayoutManager(this)
        (findViewById(R.id.iv_back) as View).setOnClickListener { finish() }
        (findViewById(R.id.iv_solo_chat_setting) as View).setOnClickListener {
            startActivity(Intent(this, PreferenceSoloChatActivity::class.java))
        }
        // Cleared on every open, including when the activity is recreated and onCreate runs again.
        AccountStates.TOOLTIP_NEED_SHOW_HOME_CHATBOT.set(stateCtx, false)
    }

    companion object {
        const val EXTRA_COUPLE = "couple"

        /**
         * Starts the room from any context with EXTRA_COUPLE set to true.
         */
        fun enterCouple(context: Context) {
            context.startActivity(Intent(context, ChatBotRoomActivity::class.java).putExtra(EXTRA_COUPLE, true))
        }
    }
}
