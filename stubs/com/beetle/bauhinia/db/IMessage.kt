// Stand-in: the chat SDK's message (not served by any registry); just its text here.
package com.beetle.bauhinia.db

open class IMessage(var content: String = "") {
    override fun toString() = content
}
