/*
 * Acts as a no-argument factory whose result depends on type: type 0 inflates the profile settings
 * layout and binds its views into a SettingsProfileBinding, and any other type computes an Int
 * hash from a DescriptorHolder. The binding path looks up each required child in turn and stops at
 * the first missing one. The hash path folds the holder's name, type parameters, element names and
 * element kinds with the multiply-by-31 scheme.
 */
package app.viewbinding

import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import app.binding4.SettingsProfileBinding
import app.binding4.SettingsToolbarBinding
import com.fenvetix.pepperapp.settings.profile.SettingsProfileActivity
import androidx.viewbinding.ViewBindings
import com.peppermove.home.ems.training.R
import descriptor.impl.DescriptorHolder
import java.util.Arrays

// Type 0 inflates the settings profile binding; any other type computes the descriptor hash.
class ProfileBindingFactory(val type: Int, val target: Any) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val activity = target as SettingsProfileActivity
                // Inflated with no parent, so the returned root is not attached to any view group.
                val inflate = activity.layoutInflater.inflate(R.layout.activity_settings_profile, null, false)
                // requiredId always holds the id currently being looked up, so the exception below
                // names the first view that was missing.
                var requiredId = R.id.compToolbarSettingsProfile
                // The toolbar is bound through SettingsToolbarBinding.bind before any other lookup
                // runs.
                val bind = ViewBindings.findChildViewById<View>(inflate, R.id.compToolbarSettingsProfile)
                if (bind != null) {
                    val bind2 = SettingsToolbarBinding.bind(bind)
                    requiredId = R.id.swLeaderboard
                    val switch = ViewBindings.findChildViewById(inflate, R.id.swLeaderboard) as Switch?
                    if (switch != null) {
                        requiredId = R.id.tvProfileValueAge
                        val textView = ViewBindings.findChildViewById(inflate, R.id.tvProfileValueAge) as TextView?
                        if (textView != null) {
                            requiredId = R.id.tvProfileValueBodyType
                            val textView2 = ViewBindings.findChildViewById(inflate, R.id.tvProfileValueBodyType) as TextView?
                            if (textView2 != null) {
                                requiredId = R.id.tvProfileValueDeleteAcc
                                val textView3 = ViewBindings.findChildViewById(inflate, R.id.tvProfileValueDeleteAcc) as TextView?
                                if (textView3 != null) {
                                    requiredId = R.id.tvProfileValueEmail
                                    val textView4 = ViewBindings.findChildViewById(inflate, R.id.tvProfileValueEmail) as TextView?
                                    if (textView4 != null) {
                                        requiredId = R.id.tvProfileValueHeight
                                        val textView5 = ViewBindings.findChildViewById(inflate, R.id.tvProfileValueHeight) as TextView?
                                        if (textView5 != null) {
                                            requiredId = R.id.tvProfileValuePassword
                                            val textView6 = ViewBindings.findChildViewById(inflate, R.id.tvProfileValuePassword) as TextView?
                                            if (textView6 != null) {
                                                requiredId = R.id.tvProfileValueTrainingPreferences
                                                val textView7 = ViewBindings.findChildViewById(inflate, R.id.tvProfileValueTrainingPreferences) as TextView?
                                                if (textView7 != null) {
                                                    requiredId = R.id.tvProfileValueUsername
                                                    val textView8 = ViewBindings.findChildViewById(inflate, R.id.tvProfileValueUsername) as TextView?
                                                    if (textView8 != null) {
                                                        requiredId = R.id.tvProfileValueWeight
                                                        val textView9 = ViewBindings.findChildViewById(inflate, R.id.tvProfileValueWeight) as TextView?
                                                        if (textView9 != null) {
                                                            requiredId = R.id.vLeaderboardBackground
                                                            val findViewById = ViewBindings.findChildViewById<View>(inflate, R.id.vLeaderboardBackground)
                                                            if (findViewById != null) {
                                                                // The root is cast to LinearLayout, so a layout with
                                                                // another root type fails here with a
                                                                // ClassCastException.
                                                                return SettingsProfileBinding(inflate as LinearLayout, bind2, switch, textView, textView2, textView4, textView5, textView6, textView7, textView8, textView9, findViewById)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; e.g. if swLeaderboard is absent,
                // requiredId is R.id.swLeaderboard and its resource name appears in the message.
                throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(requiredId)}")
            }
            else -> {
                val holder = target as DescriptorHolder
                // Uses the content hash of the typeParameters array, so holders with equal names
                // and equal arrays give the same n; all Int arithmetic here wraps on overflow.
                val n = holder.name.hashCode() * 31 + Arrays.hashCode(holder.typeParameters)
                val parameterCount: Int = holder.parameterCount()
                // Both accumulators start at 1, so with no elements each stays 1 and the result is
                // (n * 31 + 1) * 31 + 1.
                var n1 = 1
                var n2 = 1
                for (i in 0 until parameterCount) {
                    val serialName = holder.getElementDescriptor(i).name
                    // A null name adds 0; with one element named "a" (hash 97), n1 becomes 1 * 31
                    // + 97 = 128.
                    n1 = n1 * 31 + (if (serialName != null) serialName.hashCode() else 0)
                }
                val parameterCount2: Int = holder.parameterCount()
                for (j in 0 until parameterCount2) {
                    val kind = holder.getElementDescriptor(j).kind
                    // Same folding over element kinds, with a null kind adding 0; the loops are
                    // separate, so each element descriptor is fetched twice.
                    n2 = n2 * 31 + if (kind != null) kind.hashCode() else 0
                }
                (n * 31 + n1) * 31 + n2
            }
        }
    }
}
