package icons;

/** The composable lambda of the card on "Privacy and terms" (PrivacySummaryContent), created once. */
public abstract class PrivacySummaryCard {
    public static final v0.a_2 content = new v0.a_2(1205334207, PrivacySummaryContent.INSTANCE, false);
}
