/*
 * Lets helpers reach a chat screen's input panel, message list and activity, and add, refresh or
 * greet within its list.
 */
package com.ch999.imjiuji.activity

import com.beetle.bauhinia.activity.IMChatBaseActivity
import com.beetle.bauhinia.db.IMessage
import com.ch999.im.imui.kulakeyboard.panel.CInputPanel
import com.ch999.im.imui.model.IMWelcomeInfoBean

/** What a chat screen hands its helpers. */
interface ChatParamProvider {

    /**
     * The panel may be null.
     */
    fun getInputPanel(): CInputPanel?

    fun getMessageList(): ArrayList<IMessage>

    fun getActivity(): IMChatBaseActivity

    fun isFromSearchMessage(): Boolean

    fun appendMessage(msg: IMessage, needToBottom: Boolean)

    fun refreshChat()

    fun showWelcomeInfo(welcomeInfoBean: IMWelcomeInfoBean?)
}
