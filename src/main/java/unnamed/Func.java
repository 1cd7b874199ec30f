package unnamed;

/**
 * 函数类型包装。
 * 特性：
 * 可声明 入参、返回值 的型变类型
 * 支持异常捕获
 * @param <T> 入参类型
 * @param <R> 返回值类型
 */
public interface Func<T, R> {
    R apply(T t);

    class FunctionUtils {

        private FunctionUtils() {

        }

        /**
         * 先执行 {@code v}，再执行 {@code t}，即参数顺序相反的 {@link #andThen}
         */
        public static <V, T, R> Func<V, R> compose(final Func<? super T, ? extends R> t,
                                                   final Func<? super V, ? extends T> v) {
            return andThen(v, t);
        }

        public static <T, R, V> Func<T, V> andThen(final Func<? super T, ? extends R> t,
                                                   final Func<? super R, ? extends V> v) {
            return new Func<T, V>() {
                @Override
                public V apply(T value) {
                    return v.apply(t.apply(value));
                }
            };
        }

        /**
         * {@code function} 抛出异常时返回 {@code fallback}
         *
         * @param <T> {@code function} 入参类型
         * @param <R> {@code function} 执行结果类型
         */
        public static <T, R> Func<T, R> withFallback(
                final ThrowingFunction<? super T, ? extends R, Throwable> function, final R fallback) {
            return new Func<T, R>() {
                @Override
                public R apply(T t) {
                    try {
                        return function.apply(t);
                    } catch (Throwable ex) {
                        return fallback;
                    }
                }
            };
        }

        public static <T, R> Func<T, R> withoutFallback(
                final ThrowingFunction<? super T, ? extends R, Throwable> function) {
            return withFallback(function, null);
        }

    }
}
