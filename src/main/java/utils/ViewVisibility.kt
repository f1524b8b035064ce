@file:JvmName("ViewVisibility")

package utils

import android.view.View
import views.TextViewUtils

/** View.hide()/show() as the Kotlin screens call them; hand on to views.TextViewUtils. */
fun View.hide() = TextViewUtils.hide(this)

fun View.show() = TextViewUtils.show(this)
