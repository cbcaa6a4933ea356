// Stand-in: the chat SDK's base chat screen (not served by any registry); a plain AppCompatActivity here.
package com.beetle.bauhinia.activity

import androidx.appcompat.app.AppCompatActivity

open class IMChatBaseActivity : AppCompatActivity()
