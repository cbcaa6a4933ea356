package com.ch999.lib.tools.fastsend.utils

import io.realm.annotations.RealmModule

/** The file-transfer library's Realm module; the app adds it to its Realm configuration. */
@RealmModule(library = true, allClasses = true)
class FileTransferRealmModule
