package com.ch999.im.imui.model

/** The greeting a chat opens with. */
data class IMWelcomeInfoBean(val content: String?)
