package format;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** When something happened, as the alerts list shows it: the time for today, else the day and month. */
public abstract class Formatter {

    /** "3:05 pm" for a time today, "14 Mar" for an earlier day (another year adds the year). */
    public static final String format(long atMillis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(atMillis);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "d MMM yyyy";
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "h:mm a";
        } else {
            pattern = "d MMM";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(atMillis));
    }
}
