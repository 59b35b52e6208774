/*
 * Identity function on Int, returning its argument unchanged wherever an (Int) -> Int is expected.
 */
package com.melrivo.express_common.ui.common

object IntBoxFunction : Function1<Int, Int> {
  override fun invoke(value: Int) = value
}
