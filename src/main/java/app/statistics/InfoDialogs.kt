package app.statistics

import app.binding2.BaseActivity
import app.dialog.DialogHelper
import com.peppermove.home.ems.training.R

/** The info icon of the Pepper Points card: what Pepper Points are. */
fun BaseActivity.showInfoDialog() {
    DialogHelper.showInfoDialog(this, getString(R.string.peppers_info_title), getString(R.string.peppers_info_message), "pepper")
}

/** The info icon of the heat-zone card: what the four zones mean. */
fun BaseActivity.showHeatZonesInfo() {
    DialogHelper.showInfoDialog(this, getString(R.string.label_heat_zones_statistics), getString(R.string.heat_zones_info_message), "pepper")
}
