package app.intent

import android.content.Context
import config.TransportConfig

/**
 * The ECR app reached as a bound service: the intent's action and the app's package. ChannelManager
 * builds a BoundServiceTransport over it (TransportConfig type 2).
 */
class IntentTransport(context: Context, action: String, packageName: String) :
    TransportConfig(2, 0, null, 0, null, 0, 0, context, action, packageName)
