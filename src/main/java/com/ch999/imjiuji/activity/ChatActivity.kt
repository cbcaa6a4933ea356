/*
 * Builds the chat screen in code: a list above the input panel, showing messages through a plain
 * text-item adapter. The messages live in one list that the adapter reads directly, so a new
 * message appears by adding it and notifying the adapter. The welcome greeting is appended the
 * same way. The ChatParamProvider methods hand this list, the panel and the activity to other chat
 * code.
 */
package com.ch999.imjiuji.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import com.beetle.bauhinia.activity.IMChatBaseActivity
import com.beetle.bauhinia.db.IMessage
import com.ch999.im.imui.kulakeyboard.panel.CInputPanel
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.imjiuji.activity.view.helper.IMChatReportHelper
import imcore.ChatEntranceData
import imcore.ProductReportInfo

/**
 * The chat screen: a message list over an input panel. On opening it reports the entrance and the
 * consulted product that its intent carries.
 */
class ChatActivity : IMChatBaseActivity(), ChatParamProvider {

    companion object {
        const val EXTRA_ENTRANCE = "entrance"
        const val EXTRA_PRODUCT = "product"
        const val EXTRA_FROM_SEARCH_MESSAGE = "fromSearchMessage"
    }

    private val messages = ArrayList<IMessage>()
    private lateinit var listView: ListView
    private lateinit var adapter: ArrayAdapter<IMessage>
    private lateinit var inputPanel: CInputPanel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // simple_list_item_1 shows each message as its toString text.
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, messages)
        listView = ListView(this).also { it.adapter = adapter }
        inputPanel = CInputPanel(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // -1 width is MATCH_PARENT; zero height with weight 1 lets the list take whatever
            // height the panel leaves.
            addView(listView, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(inputPanel)
        })
        IMChatReportHelper(this).apply {
            // A missing or wrongly typed entrance extra is still reported, as an entrance with
            // both fields null. A missing product is passed on as null.
            reportChatEntrance(intent.getSerializableExtra(EXTRA_ENTRANCE) as? ChatEntranceData
                ?: ChatEntranceData(null, null))
            reportProduct(intent.getSerializableExtra(EXTRA_PRODUCT) as? ProductReportInfo)
        }
    }

    override fun getInputPanel(): CInputPanel? = inputPanel

    override fun getMessageList(): ArrayList<IMessage> = messages

    override fun getActivity(): IMChatBaseActivity = this

    override fun isFromSearchMessage(): Boolean = intent.getBooleanExtra(EXTRA_FROM_SEARCH_MESSAGE, false)

    override fun appendMessage(msg: IMessage, needToBottom: Boolean) {
        messages.add(msg)
        refreshChat()
        // Scrolls to the last row, the message just added.
        if (needToBottom) listView.setSelection(messages.size - 1)
    }

    override fun refreshChat() {
        adapter.notifyDataSetChanged()
    }

    override fun showWelcomeInfo(welcomeInfoBean: IMWelcomeInfoBean?) {
        welcomeInfoBean?.content?.let { appendMessage(IMessage(it), true) }
    }
}
