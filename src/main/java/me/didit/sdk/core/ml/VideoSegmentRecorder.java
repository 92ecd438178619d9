/*
 * Turns a sequence of bitmaps into short rolling MP4 files. Between start and stop, each
 * processFrame call runs under encoderLock. The first frame sizes and configures an AVC surface
 * encoder and opens a segment file; every frame is then drawn onto the encoder's input surface and
 * its output drained into a MediaMuxer. Once a segment spans two seconds of frame time, the file
 * is closed and a fresh encoder and file are built. Finished non-empty files queue in allSegments,
 * capped at ten; stop closes the last one and splits the queue into returned and deleted files,
 * while cleanup deletes them all.
 */
package me.didit.sdk.core.ml;

import Q7.A_2;
import Q7.s_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;
import android.view.Surface;

import f8.h_2;
import f8.p_2;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import me.didit.sdk.core.utils.SdkLogger;

public final class VideoSegmentRecorder {
    private static final int MAX_SEGMENTS_TO_KEEP = 10;
    public static final int SEGMENTS_TO_UPLOAD = 2;
    /**
     * Rotation threshold, 2,000,000 us in processFrame. At 66666 us per frame, frame 30 gives only
     * 1,999,980, so the first rotation fires at frame 31 (2,066,646) and each full segment holds
     * 31 frames.
     */
    private static final long SEGMENT_DURATION_MS = 2000;
    private static final int VIDEO_BITRATE = 2000000;
    private static final int VIDEO_FRAME_RATE = 15;
    private static final int VIDEO_I_FRAME_INTERVAL = 1;
    private static final String VIDEO_MIME_TYPE = "video/avc";
    /**
     * FIFO of finished non-empty segment files, oldest at the head; appended on finalize and
     * rotation, polled by pruneOldSegments.
     */
    private final ConcurrentLinkedQueue<File> allSegments;
    private final Context context;
    private File currentSegmentFile;
    private MediaCodec encoder;
    /**
     * Guards encoder, muxer, input surface and segment fields; processFrame, stop and the release
     * in cleanup take it, so teardown cannot run mid-frame.
     */
    private final Object encoderLock;
    /**
     * Frames accepted since start; multiplied by 66666 it gives the time used only for rotation
     * decisions.
     */
    private long frameCount;
    private Surface inputSurface;
    private final AtomicBoolean isActive;
    private boolean isEncoderConfigured;
    private boolean isMuxerStarted;
    private MediaMuxer muxer;
    private final AtomicInteger segmentIndex;
    private long segmentStartTimeUs;
    private int trackIndex;
    private int videoHeight;
    private int videoWidth;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public VideoSegmentRecorder(Context context) {
        p_2.f(context, "context");
        this.context = context;
        this.isActive = new AtomicBoolean(false);
        this.segmentIndex = new AtomicInteger(0);
        this.allSegments = new ConcurrentLinkedQueue<>();
        this.trackIndex = -1;
        this.encoderLock = new Object();
    }

    // Rounds up to the next multiple of 16
    private final int alignTo16(int value) {
        // E.g. 1080 gives 1095 & 0x7FFFFFF0 = 1088, and 1920 stays 1920; the mask also clears the
        // sign bit.
        return (value + 15) & (Integer.MAX_VALUE - 15);
    }

    /**
     * Reads videoWidth and videoHeight, so processFrame sets them first. Any failure returns false
     * and leaves isEncoderConfigured false, so the next frame retries.
     */
    private final boolean configureEncoder() {
        boolean configured;
        try {
            MediaFormat format = MediaFormat.createVideoFormat(VIDEO_MIME_TYPE, this.videoWidth, this.videoHeight);
            // The surface color format lets createInputSurface accept Canvas-drawn frames; the
            // codec must be configured before that surface is created and started after it.
            format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            format.setInteger("bitrate", VIDEO_BITRATE);
            format.setInteger("frame-rate", 15);
            format.setInteger("i-frame-interval", 1);
            p_2.e(format, "apply(...)");
            MediaCodec codec = MediaCodec.createEncoderByType(VIDEO_MIME_TYPE);
            p_2.e(codec, "createEncoderByType(...)");
            // Stored before configure so that releaseEncoder, called from the catch block, frees a
            // codec that failed to configure.
            this.encoder = codec;
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            this.inputSurface = codec.createInputSurface();
            codec.start();
            configured = true;
            this.isEncoderConfigured = true;
            if (SdkLogger.INSTANCE.isEnabled()) {
                Log.d("DiditSDK", "[VideoSegmentRecorder] Encoder configured: " + this.videoWidth + "x" + this.videoHeight);
            }
        } catch (Exception e) {
            if (SdkLogger.INSTANCE.isEnabled()) {
                Log.e("DiditSDK", "[VideoSegmentRecorder] Failed to configure encoder: " + e.getMessage());
            }
            configured = false;
            releaseEncoder();
            this.isEncoderConfigured = false;
        }
        return configured;
    }

    /**
     * Moves encoded output into the muxer; does nothing until both encoder and muxer exist.
     */
    private final void drainEncoder(boolean endOfStream) {
        MediaCodec mediaCodec = this.encoder;
        if (mediaCodec == null) {
            return;
        }
        MediaMuxer mediaMuxer = this.muxer;
        if (mediaMuxer == null) {
            return;
        }
        if (endOfStream) {
            mediaCodec.signalEndOfInputStream();
        }
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        while (true) {
            // Ordinary drains poll without waiting and return at the first empty result. The final
            // drain waits up to 10,000 us per poll, and a poll that times out also returns.
            int outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, endOfStream ? 10000L : 0L);
            // Once the output format is known, the muxer track can be added
            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (!this.isMuxerStarted) {
                    this.trackIndex = mediaMuxer.addTrack(mediaCodec.getOutputFormat());
                    // The muxer accepts samples only after start, and it can start only once its
                    // track exists, which needs the codec's output format.
                    mediaMuxer.start();
                    this.isMuxerStarted = true;
                }
                continue;
            }
            if (outputIndex < 0) {
                return;
            }
            ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outputIndex);
            if (outputBuffer == null) {
                continue;
            }
            // Codec config data is not written as a sample
            if ((bufferInfo.flags & 2) != 0) {
                bufferInfo.size = 0;
            }
            if (bufferInfo.size > 0 && this.isMuxerStarted) {
                ((Buffer) outputBuffer).position(bufferInfo.offset);
                ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                try {
                    mediaMuxer.writeSampleData(this.trackIndex, outputBuffer, bufferInfo);
                } catch (Exception unused) {
                }
            }
            // Every dequeued buffer goes back to the codec even when writing failed; otherwise the
            // codec would run out of output buffers.
            mediaCodec.releaseOutputBuffer(outputIndex, false);
            // End-of-stream flag
            if ((bufferInfo.flags & 4) != 0) {
                break;
            }
        }
    }

    /**
     * Scales the whole bitmap onto the full aligned frame, e.g. a 1080-wide bitmap is stretched to
     * 1088. Skipped when no encoder surface exists or the canvas cannot be locked.
     */
    private final void drawFrameToSurface(Bitmap bitmap) {
        Surface surface = this.inputSurface;
        if (surface == null) {
            return;
        }
        Canvas lockCanvas = surface.lockCanvas(null);
        if (lockCanvas == null) {
            return;
        }
        try {
            lockCanvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, this.videoWidth, this.videoHeight), null);
        } finally {
            // Posting in finally keeps the surface from staying locked if drawing throws; the post
            // is what hands the frame to the encoder.
            surface.unlockCanvasAndPost(lockCanvas);
        }
    }

    private final void finalizeCurrentSegment() {
        try {
            // End of stream is drained first, so remaining samples reach the muxer before it is
            // stopped.
            drainEncoder(true);
            // Stopping a muxer that never started would throw, so stop runs only after a track was
            // added.
            if (this.isMuxerStarted) {
                try {
                    MediaMuxer mediaMuxer = this.muxer;
                    if (mediaMuxer != null) {
                        mediaMuxer.stop();
                    }
                } catch (Exception unused) {
                }
            }
            try {
                MediaMuxer mediaMuxer2 = this.muxer;
                if (mediaMuxer2 != null) {
                    mediaMuxer2.release();
                }
            } catch (Exception unused2) {
            }
            this.muxer = null;
            this.isMuxerStarted = false;
            File file = this.currentSegmentFile;
            if (file != null) {
                // A missing or empty file, e.g. a segment closed before any output format arrived,
                // is deleted instead of queued.
                if (file.exists() && file.length() > 0) {
                    this.allSegments.add(file);
                    pruneOldSegments();
                } else {
                    file.delete();
                }
            }
            this.currentSegmentFile = null;
        } catch (Exception e) {
            if (SdkLogger.INSTANCE.isEnabled()) {
                Log.e("DiditSDK", "[VideoSegmentRecorder] Error finalizing segment: " + e.getMessage());
            }
        }
    }

    /**
     * poll takes the head, the oldest file; e.g. an eleventh add deletes the first segment,
     * leaving ten.
     */
    private final void pruneOldSegments() {
        while (this.allSegments.size() > 10) {
            File oldest = this.allSegments.poll();
            if (oldest != null) {
                try {
                    oldest.delete();
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * Each resource has its own try, so one failing release does not skip the other. Nulling the
     * fields turns drawFrameToSurface and drainEncoder into no-ops until the encoder is
     * reconfigured.
     */
    private final void releaseEncoder() {
        try {
            Surface surface = this.inputSurface;
            if (surface != null) {
                surface.release();
            }
        } catch (Exception unused) {
        }
        this.inputSurface = null;
        try {
            MediaCodec mediaCodec = this.encoder;
            if (mediaCodec != null) {
                mediaCodec.release();
            }
        } catch (Exception unused2) {
        }
        this.encoder = null;
        this.isEncoderConfigured = false;
    }

    /**
     * Closes the current file as finalizeCurrentSegment does but swallows errors silently. It then
     * builds a fresh encoder, because the old one was told its input stream ended.
     */
    private final void rotateSegment() {
        try {
            drainEncoder(true);
            if (this.isMuxerStarted) {
                try {
                    MediaMuxer mediaMuxer = this.muxer;
                    if (mediaMuxer != null) {
                        mediaMuxer.stop();
                    }
                } catch (Exception unused) {
                }
            }
            try {
                MediaMuxer mediaMuxer2 = this.muxer;
                if (mediaMuxer2 != null) {
                    mediaMuxer2.release();
                }
            } catch (Exception unused2) {
            }
            this.muxer = null;
            this.isMuxerStarted = false;
            File file = this.currentSegmentFile;
            if (file != null) {
                if (file.exists() && file.length() > 0) {
                    this.allSegments.add(file);
                    pruneOldSegments();
                } else {
                    file.delete();
                }
            }
            this.currentSegmentFile = null;
        } catch (Exception unused3) {
        }
        releaseEncoder();
        // If reconfiguration fails, no segment opens; isEncoderConfigured stays false, so the next
        // processFrame configures again and starts a segment.
        if (configureEncoder()) {
            startNewSegment();
        }
    }

    private final void startNewSegment() {
        try {
            int index = this.segmentIndex.getAndIncrement();
            File file = new File(this.context.getCacheDir(), "document_segment_" + index + "_" + System.currentTimeMillis() + ".mp4");
            this.currentSegmentFile = file;
            this.muxer = new MediaMuxer(file.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            this.isMuxerStarted = false;
            this.trackIndex = -1;
            this.segmentStartTimeUs = this.frameCount * 66666;
        } catch (Exception e) {
            if (SdkLogger.INSTANCE.isEnabled()) {
                Log.e("DiditSDK", "[VideoSegmentRecorder] Failed to start segment: " + e.getMessage());
            }
        }
    }

    /**
     * Makes later processFrame calls return, frees the encoder under the lock, then deletes every
     * queued file.
     */
    public final void cleanup() {
        this.isActive.set(false);
        synchronized (this.encoderLock) {
            releaseEncoder();
        }
        for (File file : this.allSegments) {
            try {
                file.delete();
            } catch (Exception unused) {
            }
        }
        this.allSegments.clear();
        this.isEncoderConfigured = false;
    }

    public final void processFrame(Bitmap bitmap) {
        p_2.f(bitmap, "bitmap");
        if (!this.isActive.get()) {
            return;
        }
        synchronized (this.encoderLock) {
            try {
                if (!this.isEncoderConfigured) {
                    // The first frame fixes the size; later frames of other sizes are scaled to it
                    // in drawFrameToSurface.
                    this.videoWidth = alignTo16(bitmap.getWidth());
                    this.videoHeight = alignTo16(bitmap.getHeight());
                    if (!configureEncoder()) {
                        return;
                    }
                    startNewSegment();
                }
                // Presentation time in microseconds, one frame every 66666 us
                long presentationTimeUs = this.frameCount * 66666;
                // Checked before drawing, so the frame that crosses the boundary becomes the first
                // of the new segment.
                if (presentationTimeUs - this.segmentStartTimeUs >= SEGMENT_DURATION_MS * 1000) {
                    rotateSegment();
                }
                drawFrameToSurface(bitmap);
                drainEncoder(false);
                // Incremented only after a successful draw and drain; an exception skips it, so
                // the next frame reuses this time.
                this.frameCount++;
            } catch (Exception e) {
                if (SdkLogger.INSTANCE.isEnabled()) {
                    Log.e("DiditSDK", "[VideoSegmentRecorder] Frame processing error: " + e.getMessage());
                }
            }
        }
    }

    public final void start() {
        if (this.isActive.getAndSet(true)) {
            return;
        }
        this.segmentIndex.set(0);
        this.allSegments.clear();
        this.frameCount = 0L;
        if (SdkLogger.INSTANCE.isEnabled()) {
            Log.i("DiditSDK", "[VideoSegmentRecorder] Started segmented recording");
        }
    }

    public final List<File> stop() {
        // Only the stop that flips isActive does work; any other returns s_2.l() immediately.
        if (!this.isActive.getAndSet(false)) {
            return s_2.l();
        }
        synchronized (this.encoderLock) {
            // Runs under the lock so no frame is drawn while the last segment closes and the
            // encoder is freed.
            finalizeCurrentSegment();
            releaseEncoder();
        }
        List segmentList = A_2.p0(this.allSegments);
        // A_2.l0 and A_2.N each take the list and the count 2, matching SEGMENTS_TO_UPLOAD. The
        // first result is returned and each file of the second is deleted.
        List uploadSegments = A_2.l0(segmentList, 2);
        for (File file : (List<File>) A_2.N(segmentList, 2)) {
            try {
                file.delete();
            } catch (Exception unused) {
            }
        }
        this.allSegments.clear();
        if (SdkLogger.INSTANCE.isEnabled()) {
            Log.i("DiditSDK", "[VideoSegmentRecorder] Stopped recording, " + uploadSegments.size() + " segments for upload");
        }
        return uploadSegments;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 marker) {
            this();
        }
    }
}
