/*
 * Coroutine exception handler that, only on API levels 26 and 27, passes exceptions to the
 * thread's uncaught-exception pre-handler, found by reflection. The _preHandler field caches the
 * lookup: it holds this until the first lookup finishes, then the Method, or null if the lookup
 * failed or the method is not public and static. Later calls reuse the cached value and skip the
 * reflection; it is volatile, so the cached result is visible across threads. The Method is
 * invoked statically, and only a result that is an UncaughtExceptionHandler receives the exception
 * with the current thread. On any other API level the exception is ignored here.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerUncaughtHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The sentinel this means not looked up yet; null means the lookup found no usable method.
     */
    private volatile Object _preHandler = this;

    public PreHandlerUncaughtHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext jw, Throwable th) {
        // API 26 is included and 28 is excluded.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            Method constructor = null;
            if (obj != this) {
                constructor = (Method) obj;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // A method that is not public and static is rejected, because it is invoked
                    // with a null receiver.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    constructor = declaredMethod;
                } catch (Throwable unused) {
                }
                this._preHandler = constructor;
            }
            Object objInvoke = constructor != null ? invokeStatic(constructor) : null;
            // A null result, or one of any other type, is dropped without calling anything.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = objInvoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) objInvoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }

    // Reflection's checked exceptions reach the caller unchanged, as they would from Kotlin.
    private static Object invokeStatic(Method method) {
        try {
            return method.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw PreHandlerUncaughtHandler.<RuntimeException>rethrow(e);
        }
    }

    /**
     * The generic cast lets a checked exception be thrown without declaring it.
     */
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
