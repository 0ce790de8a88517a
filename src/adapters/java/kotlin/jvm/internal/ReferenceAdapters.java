package kotlin.jvm.internal;

/**
 * kotlin-stdlib adapters: the property reference the compiler writes into a file facade's $$delegatedProperties
 * (R8 dropped the constant flags argument: 1, a top-level property).
 */
public final class ReferenceAdapters {
    private ReferenceAdapters() {
    }

    public static PropertyReference1Impl topLevelProperty(Class<?> owner, String name, String signature) {
        return new PropertyReference1Impl(owner, name, signature, 1);
    }
}
