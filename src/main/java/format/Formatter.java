package format;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the alert and history rows show them (SHARED: the smallest version; ONBOARD owns this class): "Today,
 * 3:05 pm", "Yesterday, 9:12 am", else the date ("4 Mar 2026").
 */
public final class Formatter {
    private Formatter() {}

    /** When millis (epoch milliseconds) was, in the phone's time zone. */
    public static String format(long millis) {
        Locale locale = new Locale("en", "AU");
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        String time = new SimpleDateFormat("h:mm a", locale).format(new Date(millis)).toLowerCase(locale);
        if (millis >= midnight.getTimeInMillis()) {
            return "Today, " + time;
        }
        midnight.add(Calendar.DAY_OF_MONTH, -1);
        if (millis >= midnight.getTimeInMillis()) {
            return "Yesterday, " + time;
        }
        return new SimpleDateFormat("d MMM yyyy", locale).format(new Date(millis));
    }
}
