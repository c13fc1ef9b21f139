package support

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera

/**
 * Stand-in for the device's camera (android.hardware.Camera, which the scanner opens; DeviceHost installs it) on
 * Robolectric's ShadowCamera, which opens it and keeps its parameters but takes no pictures: each preview frame the
 * scanner asks for (a one-shot preview callback) is taken after a frame's time (1/30 s) and handed over on the looper
 * that asked, the camera's own thread, at the preview size in the preview format (NV21): a white view, or the code
 * [show] holds up, a QR code drawn by ZXing's encoder in its middle, taken away once its frames have shown it. A test
 * takes it with `@Config(shadows = [CameraStandIn::class])`.
 */
@Implements(Camera::class)
class CameraStandIn : ShadowCamera() {
    @RealObject
    private lateinit var camera: Camera

    @Implementation
    override fun setOneShotPreviewCallback(callback: Camera.PreviewCallback?) {
        super.setOneShotPreviewCallback(callback)
        callback ?: return
        Handler(Looper.myLooper()!!).post {
            Thread.sleep(1000L / 30)
            if (isPreviewing) callback.onPreviewFrame(frame(), camera)
        }
    }

    /** The preview's luminance (white, the code black) and its colour (none). */
    private fun frame(): ByteArray {
        val width = parameters.previewSize.width
        val height = parameters.previewSize.height
        val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) -1 else -128 }
        val code = shown ?: return frame
        if (--frames <= 0) shown = null
        val side = minOf(width, height) / 2
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side)
        val left = (width - side) / 2
        val top = (height - side) / 2
        for (y in 0 until side) for (x in 0 until side) if (matrix[x, y]) frame[(top + y) * width + left + x] = 0
        return frame
    }

    companion object {
        @Volatile
        private var shown: String? = null

        @Volatile
        private var frames = 0

        /** Holds [code] up to the camera: its next [frames] preview frames show it. */
        fun show(code: String, frames: Int = 1) {
            this.frames = frames
            shown = code
        }
    }
}

/**
 * The surface a drawn window gives [view] (the camera preview's), which Robolectric never draws: once the view is laid
 * out, a SurfaceTexture, and its listener hears that it is available; the view tells its listener of later sizes itself.
 */
fun giveSurface(view: TextureView) {
    if (view.width == 0 || view.isAvailable) return
    val texture = SurfaceTexture(false)
    view.setSurfaceTexture(texture)
    view.surfaceTextureListener?.onSurfaceTextureAvailable(texture, view.width, view.height)
}
