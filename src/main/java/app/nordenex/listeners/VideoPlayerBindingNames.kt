package app.nordenex.listeners

import app.binding4.VideoPlayerBinding

/*
 * The names the intro video's listeners read for the views of activity_intro_connect_the_suit_video,
 * which VideoPlayerBinding holds under other names.
 */

/** mBufferingTextView */
val VideoPlayerBinding.loadingView get() = titleText
val VideoPlayerBinding.vvConnectTheSuit get() = videoView
/** The included player controls (compWorkoutSuitVideoUIIntro). */
val VideoPlayerBinding.videoControls get() = overlay
