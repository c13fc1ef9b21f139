package holder

import androidx.activity.ComponentActivity
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.defaultComponentContext

/** The root component context of the session, bound to the activity's lifecycle and saved state. */
fun createActivityHolder(activity: ComponentActivity): ComponentContext = activity.defaultComponentContext()
