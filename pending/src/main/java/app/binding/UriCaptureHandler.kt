/*
 * Reads W() from the argument, calls I() on it, then stores the read value as the owner's
 * shareUri.
 */
package app.binding

import rk.d_2

class UriCaptureHandler(val owner: PartyLinkViewModel): (d_2) -> Unit {
  override fun invoke(params: d_2) {
    val temp = params.W()
    params.I()
    owner.shareUri = temp
  }
}
