/*
 * A singleton with no members whose INSTANCE is created when the class loads.
 */
package app.household;

public final class RoleDefaults {
    public static final RoleDefaults INSTANCE;

    static {
        INSTANCE = new RoleDefaults();
    }
}
