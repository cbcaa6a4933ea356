// Stand-in: Realm's RealmConfiguration (io.realm). The served Realm needs its native library, which cannot load on
// this host; this keeps the modules a configuration is built with.
package io.realm

import io.realm.annotations.RealmModule

class RealmConfiguration private constructor(val modules: List<Any>) {
    class Builder {
        private val modules = ArrayList<Any>()

        /** Like Realm, only a class marked with [RealmModule] is taken as a module. */
        fun addModule(module: Any) = apply {
            require(module.javaClass.isAnnotationPresent(RealmModule::class.java)) { "${module.javaClass.name} is not a @RealmModule" }
            modules += module
        }

        fun build() = RealmConfiguration(modules.toList())
    }
}
