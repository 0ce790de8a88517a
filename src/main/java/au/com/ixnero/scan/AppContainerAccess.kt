package au.com.ixnero.scan

import android.content.Context
import container.AppContainer
import di.appContainer

/** The app's container, as the workers and the install watcher reach it. */
internal fun appContainer(context: Context): AppContainer = context.appContainer
