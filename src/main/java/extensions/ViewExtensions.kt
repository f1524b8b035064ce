/*
 * Extension shorthands that send View show and hide to TextViewUtils.
 */
package extensions

import android.view.View
import views.TextViewUtils

fun View.show() = TextViewUtils.show(this)

fun View.hide() = TextViewUtils.hide(this)
