package imcore

import java.io.Serializable

/** The product a chat consults about; travels in the chat screen's intent. */
data class ProductReportInfo(val fromType: String?, val fromId: String?) : Serializable
