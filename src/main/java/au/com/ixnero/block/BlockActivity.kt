package au.com.ixnero.block

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import au.com.ixnero.direct.R

/**
 * The block screen the install watcher's full-screen notification opens, shown above the lock
 * screen: the app just installed ("label", "package") and the strongest reason found ("reason"),
 * with a way to take the app off the phone.
 */
class BlockActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From Android 8.1 the manifest entry shows it above the lock screen (showWhenLocked, turnScreenOn).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        val packageName = intent.getStringExtra("package")
        val label = intent.getStringExtra("label") ?: packageName
        val reason = intent.getStringExtra("reason")

        val padding = (24 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(this).apply {
            text = getString(R.string.block_headline)
            textSize = 24f
            gravity = Gravity.CENTER
        })
        if (label != null) {
            content.addView(TextView(this).apply {
                text = "\u201c" + label + "\u201d"
                textSize = 20f
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, 0)
            })
        }
        if (reason != null) {
            content.addView(TextView(this).apply {
                text = reason
                textSize = 16f
                gravity = Gravity.CENTER
                setPadding(0, padding / 2, 0, 0)
            })
        }
        if (packageName != null) {
            content.addView(Button(this).apply {
                text = "TAKE IT OFF"
                setOnClickListener {
                    // The system's uninstall screen for the package, as the alert screen asks for it.
                    runCatching {
                        startActivity(
                            Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName"))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    }
                    finish()
                }
            })
        }
        content.addView(Button(this).apply {
            text = "CLOSE"
            setOnClickListener { finish() }
        })
        setContentView(content)
    }
}
