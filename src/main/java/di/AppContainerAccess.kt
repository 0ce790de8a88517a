package di

import android.content.Context
import au.com.ixnero.IxneroApplication
import container.AppContainer

/** The app's container, from any context of this app (the same one AppUtils.getAppContainer returns). */
val Context.appContainer: AppContainer
    get() = (applicationContext as IxneroApplication).container

/** The same, as the workers and the install watcher call it. */
fun appContainer(context: Context): AppContainer = context.appContainer
