package com.scorpio.mylib.ottoBusProvider

/** An app-wide event: [code] tells what happened, [content] carries its text. */
class BusEvent(var code: Int, var content: String = "")
