// Stand-in for Material's StateListAnimator.Tuple (material; package-private there): the animator run for one set
// of view states.
package anim

import android.animation.ValueAnimator

class StateAnimation(@JvmField val specs: IntArray, @JvmField val animator: ValueAnimator)
