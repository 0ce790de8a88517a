package androidx.lifecycle

import androidx.compose.runtime.State

/**
 * State.value by its JVM getter name, for R8's direct getter calls in androidx/lifecycle/r0_2.kt (kinds 14, 24): kotlinc
 * hides a Java stub's getValue() that overrides a Kotlin property (n0.f1_2's stub also implements State,
 * so no mapping entry makes it a plain method), and such a call resolves to this extension instead.
 */
internal fun State<*>.getValue(): Any? = value
