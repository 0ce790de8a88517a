package app.usage;

import app.household.ComponentType;
import app.household.ComponentTypeCompanion;

/**
 * Maps the constants of {@link ComponentType} to switch case numbers.
 */
public abstract class ComponentTypeSwitchMap {
    public static final int[] CASE_BY_ORDINAL;

    static {
        // Each case number is the index plus one, so index 3 maps to case 4, and an entry left at
        // 0 has no case. Indexes 0 to 9 are written directly and only NoSuchFieldError is caught,
        // so ComponentType needs at least ten constants or class initialisation fails.
        int[] cases = new int[ComponentType.values().length];
        try {
            ComponentTypeCompanion companion = ComponentType.Companion;
            // Each assignment has its own try, so one NoSuchFieldError leaves the other entries
            // intact.
            cases[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ComponentTypeCompanion companion = ComponentType.Companion;
            cases[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ComponentTypeCompanion companion = ComponentType.Companion;
            cases[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ComponentTypeCompanion companion = ComponentType.Companion;
            cases[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ComponentTypeCompanion companion = ComponentType.Companion;
            cases[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ComponentTypeCompanion companion = ComponentType.Companion;
            cases[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ComponentTypeCompanion companion = ComponentType.Companion;
            cases[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            ComponentTypeCompanion companion = ComponentType.Companion;
            cases[7] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            ComponentTypeCompanion companion = ComponentType.Companion;
            cases[8] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            ComponentTypeCompanion companion = ComponentType.Companion;
            cases[9] = 10;
        } catch (NoSuchFieldError ignored) {}
        CASE_BY_ORDINAL = cases;
    }
}
