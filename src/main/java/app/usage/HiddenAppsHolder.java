package app.usage;

/**
 * Holds the composable lambda that renders {@link NoHiddenAppsContent}.
 */
public abstract class HiddenAppsHolder {
    /**
     * Created once when the class loads, and every use shares this instance.
     */
    public static final v0.a_2 hiddenAppsContent = new v0.a_2(-171220896, NoHiddenAppsContent.INSTANCE, false);
}
