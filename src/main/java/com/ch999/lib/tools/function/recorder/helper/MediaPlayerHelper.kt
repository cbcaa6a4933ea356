/*
 * Wraps one MediaPlayer tied to a lifecycle owner and releases it when the owner is destroyed.
 * play releases any previous player and builds a new one with audio attributes, listeners and the
 * optional caller config. It then prepares the new player asynchronously, and the prepared
 * callback sets isPrepared and starts playback. pause, resume, stop and seekTo act on the current
 * player and do nothing while there is none.
 */
package com.ch999.lib.tools.function.recorder.helper

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.ch999.lib.helper.BaseLifecycleHelper

open class MediaPlayerHelper(lifecycleOwner: LifecycleOwner, private val mediaPlayerConfig: ((mediaPlayer: MediaPlayer) -> Unit)? = null) : BaseLifecycleHelper(lifecycleOwner) {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set false at the start of play and true only in startOnPrepared, so positionPair reports 0
     * to 0 until the current file is prepared.
     */
    var isPrepared = false

    protected open fun onPlaybackCompleted() {}
    /**
     * The result is returned from the error listener, and false lets MediaPlayer go on to call the
     * completion listener.
     */
    protected open fun onPlaybackError(what: Int, extra: Int): Boolean {
        return false
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    val currentPosition: Int
        get() = mediaPlayer?.currentPosition ?: 0

    val duration: Int
        get() = mediaPlayer?.duration ?: 0

    val positionPair: Pair<Int, Int>
        get() {
            return if (isPrepared) {
                val current = currentPosition
                // A negative duration, such as -1 when the length is unknown, becomes 0.
                val max = duration.coerceAtLeast(0)
                current to max
            } else {
                0 to 0
            }
        }

    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying ?: false

    protected open fun startOnPrepared() {
        isPrepared = true
        mediaPlayer?.start()
    }

    fun pause() {
        mediaPlayer?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        releasePlayer()
    }

    fun resume() {
        mediaPlayer?.start()
    }

    fun seekTo(ms: Long) {
        mediaPlayer?.seekTo(ms.toInt())
    }

    fun configureAudio(mediaPlayer: MediaPlayer, streamType: Int) {
        // From API 21 streamType is ignored and media/music attributes are used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
        } else {
            mediaPlayer.setAudioStreamType(streamType)
        }
    }

    fun play(path: String) {
        isPrepared = false
        releasePlayer()
        val player = MediaPlayer()
        configureAudio(player, AudioManager.STREAM_MUSIC)
        player.setOnPreparedListener { startOnPrepared() }
        player.setOnCompletionListener { onPlaybackCompleted() }
        player.setOnErrorListener { _, what, extra -> onPlaybackError(what, extra) }
        // Runs after the default listeners are set, so the caller config can replace any of them.
        mediaPlayerConfig?.invoke(player)
        // The previous player is already released; if this throws, the field below stays null.
        player.setDataSource(path)
        player.prepareAsync()
        this.mediaPlayer = player
    }

    fun stop() {
        mediaPlayer?.stop()
    }
}
