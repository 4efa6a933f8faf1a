package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under its short name: a function value of two arguments, called as m. */
public interface k42 extends Function2<Object, Object, Object> {
    Object m(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return m(first, second);
    }
}
