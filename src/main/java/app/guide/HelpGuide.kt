/*
 * Holds the help articles as constant data: a text stamp for their last update and a list of
 * GuideItem title and body pairs. Nothing here is computed at run time.
 */
package app.guide

/** The help guide that ships with the app: its articles (RichText markup) and when they were last updated. */
object HelpGuide {

    /**
     * This is a display string, not a parsed date, so it has to be changed by hand whenever an
     * article's text changes.
     */
    const val UPDATED = "1 March 2026"

    /**
     * The ** pairs are RichText markup around the names of the screens and buttons the reader is
     * sent to, so they must stay paired.
     */
    val items: List<GuideItem> = listOf(
        GuideItem(
            "Ads keep covering the screen",
            "An app allowed to **display over other apps** can put ads on top of everything. Open Help, choose " +
                "**My phone is stuck**, and switch that permission off for any app you don't recognise.",
        ),
        GuideItem(
            "An app was flagged",
            "Open **Alerts** and tap the app. You can **take it off this phone**, or keep it if you know and trust it. " +
                "Kept apps move to the **Earlier** list.",
        ),
        GuideItem(
            "Apps you can't see",
            "Some apps have no icon. Most are part of Android, but an app that hides its icon for no reason is worth a " +
                "look. Find them in Settings under **Apps you can't see**.",
        ),
        GuideItem(
            "Looking after someone else's phone",
            "On your phone, open Settings, then **Phones I protect**, and make a **set-up code**. On their phone, " +
                "choose **Use a set-up code instead** and type it in within 10 minutes.",
        ),
    )
}
