package reflection

import kotlin.reflect.KClass

object KotlinClasses {
    @JvmStatic
    fun getOrCreateKotlinClass(javaClass: Class<*>): KClass<*> = javaClass.kotlin
}
