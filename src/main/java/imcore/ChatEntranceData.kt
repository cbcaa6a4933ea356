package imcore

import java.io.Serializable

/** Where the chat was entered from; travels in the chat screen's intent. */
data class ChatEntranceData(val type: String?, val id: String?) : Serializable
