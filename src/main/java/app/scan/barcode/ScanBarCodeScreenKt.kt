/*
 * Shows a full-screen camera barcode scanner driven by a ScannerView component. One
 * DecoratedBarcodeView is created and remembered, set to decode every ZXing format, and hosted
 * through AndroidView. Each change of the component's state resumes or pauses the camera and
 * switches the torch. The top-right button asks the component to toggle the torch, and its icon
 * mirrors the state. A decoded text goes to component.onBarcodeResult. Leaving the composition
 * pauses the view through BarcodeScannerDisposer, and detaching the view destroys its
 * CaptureManager.
 */
@file:JvmName("ScanBarCodeScreenKt")

package app.scan.barcode

import android.app.Activity
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.scanner.ScannerView
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory

@Composable
fun ScanBarCodeScreen(component: ScannerView) {
    // Converts the component's Value into Compose State, so each update recomposes and restarts
    // the LaunchedEffect keyed on it.
    val state = component.state.subscribeAsState()
    val context = LocalContext.current
    val modifier = Modifier.fillMaxSize()

    Box(modifier = modifier) {
        // Kept across recompositions, so the camera view and its CaptureManager are built only
        // once for as long as this call stays in the composition.
        val scannerView = remember {
            DecoratedBarcodeView(context).apply {
                // The screen must run directly under an Activity context, because any other
                // Context makes this cast throw.
                val activity = context as Activity
                val captureManager = CaptureManager(activity, this)
                // Reads the scan settings from the activity's intent, and the null saved state
                // means nothing is restored.
                captureManager.initializeFromIntent(activity.intent, null)

                val barcodeView = getBarcodeView()
                // Every BarcodeFormat value is passed, so the decoder accepts any format ZXing
                // supports.
                val barcodeFormats = BarcodeFormat.values().toList()

                barcodeView.decoderFactory = DefaultDecoderFactory(barcodeFormats)
                // Clears the status line drawn over the camera preview.
                setStatusText("")
                // The manager is resumed here, and the LaunchedEffect below later pauses or
                // resumes the view according to state.
                captureManager.onResume()
                // The view leaves the window with the screen: the manager's inactivity timer (which would finish the
                // activity) and its battery receiver go with it.
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    // Nothing is needed on attach, because setup already happened when the view
                    // was built.
                    override fun onViewAttachedToWindow(view: View) {}

                    override fun onViewDetachedFromWindow(view: View) {
                        captureManager.onDestroy()
                    }
                })

                // Registers the callback that forwards decoded texts to the component
                // The first code only: its result closes the screen, so decoding stops with it (a code still before
                // the camera is not read again on the next frames); the next scan builds a new view.
                decodeSingle(object : BarcodeCallback {
                    override fun barcodeResult(result: BarcodeResult) {
                        // Results without text are ignored and never reach the component.
                        result.text?.let { component.onBarcodeResult(it) }
                    }
                })
            }
        }

        // Keyed on the whole state value, so a change to any field re-applies both the scanning
        // flag and the torch flag.
        LaunchedEffect(state.value) {
            if (state.value.isScanning) {
                scannerView.resume()
            } else {
                scannerView.pause()
            }
            // The torch follows only the state: the button does not switch it directly but goes
            // through toggleTorch and back through the state.
            if (state.value.isTorchEnabled) {
                scannerView.setTorchOn()
            } else {
                scannerView.setTorchOff()
            }
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        // When this leaves the composition or the lifecycle owner changes, the returned disposer
        // pauses the view.
        DisposableEffect(lifecycleOwner) {
            BarcodeScannerDisposer(scannerView = scannerView)
        }

        // The factory returns the remembered instance, so AndroidView hosts the same view that the
        // effects control.
        AndroidView(
            factory = { scannerView },
            modifier = Modifier.matchParentSize()
        )

        // Declared after AndroidView, so it is drawn on top of the camera preview.
        IconButton(
            onClick = component::toggleTorch,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
        ) {
            Icon(
                imageVector = if (state.value.isTorchEnabled) Icons.Default.FlashOn else Icons.Default.FlashOff,
                contentDescription = "Torch",
                tint = Color.White
            )
        }
    }
}
