// Stand-in: Realm's RealmConfiguration (io.realm). The served Realm needs its native library, which cannot load on
// this host; this keeps the modules a configuration is built with.
package io.realm

class RealmConfiguration private constructor(val modules: List<Any>) {
    class Builder {
        private val modules = ArrayList<Any>()

        fun addModule(module: Any) = apply { modules += module }

        fun build() = RealmConfiguration(modules.toList())
    }
}
