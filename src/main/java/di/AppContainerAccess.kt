package di

import android.content.Context
import au.com.ixnero.IxneroApplication
import container.AppContainer

/** The app's container, from any context of this app (the same one AppUtils.getAppContainer returns). */
val Context.appContainer: AppContainer
    get() = (applicationContext as IxneroApplication).container
