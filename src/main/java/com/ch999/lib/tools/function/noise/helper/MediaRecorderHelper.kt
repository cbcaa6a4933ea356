/*
 * Records microphone audio to an AMR file in the external cache directory and exposes its peak
 * amplitude, tied to a lifecycle owner. Each start builds a new recorder and stops any running one
 * first. stop releases the recorder; onDestroy also deletes the file. amplitude reads 0 when no
 * recorder is held or the read throws.
 */
package com.ch999.lib.tools.function.noise.helper

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.ch999.lib.helper.BaseLifecycleHelper
import com.ch999.lib.tools.base.ErrorReporter
import java.io.File

class MediaRecorderHelper(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val mediaRecorderConfig: ((mediaRecorder: MediaRecorder) -> Unit)? = null,
) : BaseLifecycleHelper(lifecycleOwner) {

    /**
     * Every recording writes to this one path, so a new start replaces the previous recording's
     * file.
     */
    val outputFile: File by lazy {
        File(context.externalCacheDir, "tmp.amr")
    }
    private var mediaRecorder: MediaRecorder? = null

    var isRecording: Boolean = false
        private set

    private fun createMediaRecorder(): MediaRecorder {
        // The Context constructor exists from API 31 (S), where the no-argument constructor is
        // deprecated.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }
    }

    fun start(): Boolean {
        // Releasing the running recorder first keeps at most one recorder held by this helper.
        if (isRecording) {
            stop()
        }
        val mediaRecorder = createMediaRecorder()

        kotlin.runCatching {
            mediaRecorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setOutputFile(outputFile.absolutePath)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                // The caller's settings run after the source, format, file and encoder are set and
                // before prepare, which MediaRecorder requires.
                mediaRecorderConfig?.invoke(this)
                try {
                    prepare()
                } catch (e: Exception) {
                    logError(RuntimeException("prepare failed", e))
                    release()
                    // runCatching and apply are inline, so this returns false from start itself
                    // and the recorder is never stored.
                    return false
                }
                start()
                // Set only once start succeeds, so it is what start returns.
                this@MediaRecorderHelper.isRecording = true
            }

        }.onFailure {
            logError(RuntimeException("start failed", it))
            stop()
        }
        this.mediaRecorder = mediaRecorder
        return isRecording
    }

    private fun logError(e: Throwable) {
        ErrorReporter.report(context,e.localizedMessage)
    }

    fun stop() {
        mediaRecorder?.run {
            // MediaRecorder.stop throws if recording never started, so it is only called while
            // recording; reset and release run either way.
            if (isRecording) {
                try {
                    stop()
                } catch (e: Exception) {
                    // failures while stopping are ignored, the recorder is released below
                }
            }
            reset()
            release()
        }
        isRecording = false
        mediaRecorder = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stop()
        deleteOutputFile()
    }

    fun deleteOutputFile(){
        outputFile.delete()
    }

    val amplitude: Int
        get() = runCatching {
            mediaRecorder?.maxAmplitude ?: 0
        }.getOrDefault(0)
}
