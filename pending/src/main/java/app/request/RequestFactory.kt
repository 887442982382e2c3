/*
 * Turns an image request and a resolved size into decode options, then re-checks those options
 * against hardware bitmap support and a shared, lock-guarded state object. The hardware check is
 * chosen once per instance and used by both createOptions and normalizeOptions, the second one
 * without a size. The companion builds error results from the request's fallback and error
 * drawables, and decides whether a request's target permits HARDWARE bitmaps.
 */
package app.request

import android.graphics.Bitmap
import android.os.Build
import app.binding3.ImageLoader
import app.bitmap.BitmapDefaults
import app.bitmap.HardwareDefaults
import app.bitmap.HardwareState
import app.bitmap.HardwareSupport
import app.bitmap.BitmapHardwareSupport
import app.bitmap.RequestUtils
import app.bitmap.SdkBugHardwareSupport
import app.size.Dimension
import app.size.Size
import app.size.Scale
import app.target.ViewTarget

class RequestFactory(
    private val imageLoader: ImageLoader,
    private val accessLock: HardwareState
) {
    /**
     * Picked once when the instance is built: the flag is checked first, then SDK 26 and 27 get
     * their own support class, and every other level gets BitmapHardwareSupport(true).
     */
    private val hardwareSupport: HardwareSupport = when {
        HardwareDefaults.ENABLED -> BitmapHardwareSupport(false)
        Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 -> SdkBugHardwareSupport()
        else -> BitmapHardwareSupport(true)
    }

    // Handle disallowed hardware bitmap configs.
    fun createOptions(request: ImageRequest, size: Size): Options {
        // Set the config.
        val transformations = request.transformations
        var config = request.config
        // The config can only be lowered here, never raised. It falls back when there are
        // transformations and the config is outside BitmapDefaults.CONFIGS, or when HARDWARE is
        // requested but the target refuses it or the size-aware check fails. Example: HARDWARE, no
        // transformations, and a target view that is attached but not hardware accelerated make
        // hardwareAccessAllowed false, so ARGB_8888 is used.
        if ((transformations.isNotEmpty() && config !in BitmapDefaults.CONFIGS) || (config == Bitmap.Config.HARDWARE && (!request.hardwareAccessAllowed(config) || !hardwareSupport.isSupported(size)))) {
            config = Bitmap.Config.ARGB_8888 // Fall back to ARGB_8888.
        }

        // Set the scale.
        val scale = if (size.width == Dimension.Original || size.height == Dimension.Original) {
            // An Original dimension on either axis forces FIT. For example, width Original and
            // height 200 gives FIT whatever the request asked for.
            Scale.FIT
        } else {
            request.scale
        }

        // Check if there are any transformations and the config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565 && transformations.isEmpty() && config != Bitmap.Config.ALPHA_8

        // Create the options.
        return Options(
            context = request.context,
            config = config,
            colorSpace = request.colorSpace,
            size = size,
            scale = scale,
            allowInexactSize = RequestUtils.allowInexactSize(request),
            allowRgb565 = allowRgb565,
            premultipliedAlpha = request.premultipliedAlpha,
            diskCacheKey = request.diskCacheKey,
            headers = request.headers,
            tags = request.tags,
            parameters = request.parameters,
            diskCachePolicy = request.diskCachePolicy,
            networkCachePolicy = request.networkCachePolicy,
            memoryCachePolicy = request.memoryCachePolicy
        )
    }

    // Don't return hardware bitmaps if the device doesn't meet the requirements.
    fun normalizeOptions(options: Options): Options {
        var config = options.config
        var memoryCachePolicy = options.memoryCachePolicy
        // isChanged records whether either value was altered, so an untouched options object can
        // be handed back as is.
        var isChanged = false

        if (config == Bitmap.Config.HARDWARE && !hardwareSupport.isSupported()) {
            config = Bitmap.Config.ARGB_8888
            isChanged = true
        }

        // Disable the policy while the shared state reports it as unavailable.
        if (options.memoryCachePolicy.readEnabled) {
            // update and the read of enabled run under one lock on accessLock, so no other thread
            // that synchronizes on it can run between them.
            val enabled = synchronized(accessLock) {
                accessLock.update()
                accessLock.enabled
            }
            if (!enabled) {
                memoryCachePolicy = MemoryPolicy.DISABLED
                isChanged = true
            }
        }

        // When nothing changed, the same instance is returned; otherwise copy replaces only config
        // and memoryCachePolicy.
        return if (isChanged) {
            options.copy(config = config, memoryCachePolicy = memoryCachePolicy)
        } else {
            options
        }
    }

    companion object {
        // Create an ErrorResult.
        fun createErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            // A null-data failure tries the fallback drawable first, then error; every other
            // failure uses error only.
            val error = if (throwable is NullRequestDataException) {
                RequestUtils.resolveDrawable(request, request.fallbackDrawable, request.fallbackResId, request.defaults.fallback)
                    ?: RequestUtils.resolveDrawable(request, request.errorDrawable, request.errorResId, request.defaults.error)
            } else {
                RequestUtils.resolveDrawable(request, request.errorDrawable, request.errorResId, request.defaults.error)
            }
            return ErrorResult(drawable = error, request = request, throwable = throwable)
        }

        fun ImageRequest.hardwareAccessAllowed(config: Bitmap.Config): Boolean {
            return when (config) {
                // Only HARDWARE is restricted. It needs allowHardware and is refused when the
                // target is a ViewTarget whose view is attached to a window but not hardware
                // accelerated, so a detached view or a non-view target does not block it.
                Bitmap.Config.HARDWARE -> allowHardware && !(target is ViewTarget<*> && (target as ViewTarget<*>).view.isAttachedToWindow && !(target as ViewTarget<*>).view.isHardwareAccelerated)
                else -> true
            }
        }
    }
}
