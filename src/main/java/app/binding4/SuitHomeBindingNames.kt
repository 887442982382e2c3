package app.binding4

import android.view.View
import com.peppermove.home.ems.training.R

/*
 * The names SuitActivity reads for views that the bindings of act_home_suit hold under their
 * layout names.
 */

val BottomMenuBinding.navigationView get() = root
val TitleTextBinding.counterText get() = title
/** ivSuitConnectImage */
val FrameImageBinding.ivSuitConnectImage get() = decline
val SuitToolbarBinding.batteryInfo get() = batteryBinding
/** tvToolbarBatteryPercentage */
val ToolbarBatteryBinding.batteryLevel get() = percentageText
/** ivToolbarBatteryPercentageWrapper, the battery icon with its fill */
val ToolbarBatteryBinding.batteryIcon get() = percentageWrapper
/** The banner the suit tab shows in the toolbar while a party picks its workout. */
val SuitToolbarBinding.partyBanner: View get() = title.rootView.findViewById(R.id.partyBanner)
