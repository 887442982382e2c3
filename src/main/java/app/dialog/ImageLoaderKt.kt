/*
 * Glide helpers that load a URL or a drawable resource into an ImageView, with optional rounded
 * corners, placeholder and blur. The plain loaders hand the request straight to the view.
 * loadImageWithEffects first sets disk-caching defaults, then chooses its transformations from the
 * integer mode and the API level. On API 31+ it blurs the finished view with a RenderEffect; on
 * older versions it blurs the bitmap in the Glide chain. The ImageLoader object maps a Boolean
 * mode onto that integer.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.fenvetix.pepperapp.ServiceProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import effects.ViewEffects
import transformations.BlurTransformation

@SuppressLint("CheckResult")
fun loadImage(url: String, holder: ImageView, context: Context) {
    Glide
        .with(context)
        .load(url)
        .into(holder)
}

fun loadBlurredResource(drawableId: Int, view: ImageView, context: Context) {

    val roundedRadius = 20

    val requestBuilder = Glide.with(context)
        .load(drawableId)
    // Only center-crop and 20-pixel rounded corners are applied to the resource.
    requestBuilder.apply(requestBuilder.transform(CenterCrop(), RoundedCorners(roundedRadius)))
    requestBuilder.into(view)
}

/**
 * Glide utils - loads image into imageView
 */
@SuppressLint("CheckResult")
fun loadImageWithEffects(
    url: String,
    holder: ImageView,
    context: Context,
    placeHolderRes: Int? = null,
    forBorderPreviewBackgroundView: Int = 0,
    toBlurImage: Boolean = true
) {

    val requestOptions = RequestOptions()
    requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)

    // The application-context manager is used, so the defaults set below apply to later loads made
    // through it; the context argument serves only the placeholder drawable.
    val glide = Glide.with(ServiceProvider.provideAppContext())

    synchronized(glide)
    {
        glide.setDefaultRequestOptions(requestOptions)
    }

    val requestBuilder = glide.load(url)

    // ViewEffects.prepareBlur is called only on API 31+, matching the RenderEffect path further
    // down.
    if (toBlurImage) {
        if (Build.VERSION.SDK_INT >= 31) {
            ViewEffects.prepareBlur(holder)
        }
    }

    if (placeHolderRes != null) { // Drawable placeholder
        requestBuilder.apply(
            RequestOptions().placeholder(ContextCompat.getDrawable(context, placeHolderRes)).fitCenter()
        )
    }

    // Mode 0 is the blurred preview; any other value gets the same fit and corners with no blur.
    if (forBorderPreviewBackgroundView == 0) {
        if (Build.VERSION.SDK_INT >= 31) {
            // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in
            // that order, so the top corners get 20 px and the bottom ones 1 px.
            requestBuilder.apply(
                requestBuilder.transform(
                    FitCenter(), GranularRoundedCorners(20f, 20f, 1f, 1f)
                )
            )
            // Blurs the whole view by 25 px on both axes and mirrors edge pixels; mode 0 sets this
            // whatever toBlurImage is.
            val renderEffect = RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.MIRROR)
            holder.setRenderEffect(renderEffect)
        } else {
            requestBuilder.apply(
                requestBuilder.transform(
                    MultiTransformation(
                        FitCenter(), GranularRoundedCorners(20f, 20f, 1f, 1f),
                        MultiTransformation(BlurTransformation(0))
                    )
                )
            )
        }
    } else {
        requestBuilder.apply(
            requestBuilder.transform(
                MultiTransformation(
                    FitCenter(), GranularRoundedCorners(20f, 20f, 1f, 1f)
                )
            )
        )
    }

    requestBuilder.into(holder)
}

/**
 * Renamed for the JVM because this extension and the top-level loadImage would both compile to a
 * static loadImage(String, ImageView, Context) in the same class.
 */
@JvmName("loadImageFromUrl")
fun String.loadImage(holder: ImageView, context: Context) = loadImage(this, holder, context)

/** Loads a drawable resource into the view. */
fun Int.loadImage(holder: ImageView, context: Context) {
    Glide
        .with(context)
        .load(this)
        .into(holder)
}

/** The image loads as the screens call them; loadImageWithEffects blurs unless forBorderPreviewBackgroundView. */
object ImageLoader {
    /**
     * Maps true to mode 1 (no blur) and false to mode 0 before delegating to the top-level
     * function.
     */
    fun loadImageWithEffects(url: String, holder: ImageView, context: Context, placeHolderRes: Int?,
                             forBorderPreviewBackgroundView: Boolean, toBlurImage: Boolean) =
        app.dialog.loadImageWithEffects(url, holder, context, placeHolderRes, if (forBorderPreviewBackgroundView) 1 else 0, toBlurImage)
}
