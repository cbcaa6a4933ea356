// Stand-in: Realm's @RealmModule annotation (io.realm); the served Realm needs its native library, which cannot load here.
package io.realm.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RealmModule(val library: Boolean = false, val allClasses: Boolean = false)
