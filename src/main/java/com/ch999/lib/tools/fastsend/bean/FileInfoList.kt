package com.ch999.lib.tools.fastsend.bean

/** The files one device offers or sends in one go. */
class FileInfoList
