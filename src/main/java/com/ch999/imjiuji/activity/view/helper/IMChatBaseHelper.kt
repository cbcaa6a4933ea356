/*
 * Forwards the ChatParamProvider calls it overrides to the provider passed in, so a subclass can
 * itself be handed on as a provider. It also acts as a LifecycleOwner backed by the chat activity,
 * so coroutines that subclasses launch on lifecycleScope follow that activity's lifecycle. Each
 * instance owns its own ChatRepository, which subclasses reach together with the wrapped provider
 * through the protected getters.
 */
package com.ch999.imjiuji.activity.view.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.beetle.bauhinia.activity.IMChatBaseActivity
import com.beetle.bauhinia.db.IMessage
import com.ch999.im.imui.kulakeyboard.panel.CInputPanel
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.imjiuji.activity.ChatParamProvider
import com.ch999.imjiuji.activity.model.repository.ChatRepository

open class IMChatBaseHelper(private val paramProvider: ChatParamProvider) : ChatParamProvider, LifecycleOwner {

    /**
     * Read once at construction, so getLifecycle keeps using this activity, while getActivity asks
     * the provider again on every call.
     */
    private val activity: IMChatBaseActivity = paramProvider.getActivity()

    /**
     * Created per helper instance, so separate helpers do not share a repository.
     */
    private val repository = ChatRepository()

    override fun getInputPanel(): CInputPanel? {
        return paramProvider.getInputPanel()
    }

    override fun getMessageList(): ArrayList<IMessage> {
        return paramProvider.getMessageList()
    }

    override fun getActivity(): IMChatBaseActivity {
        return paramProvider.getActivity()
    }

    override fun isFromSearchMessage(): Boolean {
        return paramProvider.isFromSearchMessage()
    }

    override fun appendMessage(msg: IMessage, needToBottom: Boolean) {
        paramProvider.appendMessage(msg, needToBottom)
    }

    override fun refreshChat() {
        return paramProvider.refreshChat()
    }

    override fun showWelcomeInfo(welcomeInfoBean: IMWelcomeInfoBean?) {
        return paramProvider.showWelcomeInfo(welcomeInfoBean)
    }

    // Lifecycle comes from the activity captured at construction time
    override fun getLifecycle(): Lifecycle {
        return activity.lifecycle
    }

    /**
     * Lets subclasses call the wrapped provider directly instead of going through this class's
     * forwarding methods.
     */
    protected fun getParamProvider(): ChatParamProvider {
        return paramProvider
    }

    protected fun getRepository(): ChatRepository {
        return repository
    }
}
