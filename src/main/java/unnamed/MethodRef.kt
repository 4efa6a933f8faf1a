/*
 * Calls a named no-argument method on a bound receiver, looking the method up by reflection each
 * time the reference is invoked.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.FunctionReference

/**
 * A bound reference to a no-argument method (`receiver::name`), built as Kotlin's
 * FunctionReferenceImpl is: arity, receiver, owner class, name, JVM signature and flags. Calling
 * it calls the named public method on the receiver. [site] tells the reference sites apart.
 */
class MethodRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @Suppress("UNUSED_PARAMETER") unused: Int,
    @JvmField val site: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), Action {

    override fun invoke(): Any? {
        val target = boundReceiver
        // The receiver is an instance of the owner class, so its public method of that name is the one meant.
        val method = target.javaClass.getMethod(name)
        return try {
            val result = method.invoke(target)
            // A void method yields Unit instead of null; any other result comes back as returned,
            // with primitives boxed.
            if (method.returnType == Void.TYPE) Unit else result
        } catch (e: InvocationTargetException) {
            // Rethrows what the method itself threw rather than the reflection wrapper.
            throw e.cause ?: e
        }
    }
}
