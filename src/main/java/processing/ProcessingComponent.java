package processing;

import app.component.base.Screen;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.arkivanov.decompose.value.Value;

/**
 * Screen that exposes one loading flag both as a flow and as child-stack state.
 */
public interface ProcessingComponent extends Screen {

    public abstract MutableStateFlow<Boolean> getLoadingFlow();

    /** The loading flag as the models observe it: true while a processing runs. */
    default MutableStateFlow<Boolean> observeProcessing() {
        return getLoadingFlow();
    }

    public abstract void startLoading();

    public abstract void stopLoading();

    public abstract Value<Boolean> getLoading();

    /** The loading flag as the external processing screen subscribes to it. */
    default Value<Boolean> getProcessingState() {
        return getLoading();
    }

    /** The loading flag as a flow, under the documents journal's name. */
    default MutableStateFlow<Boolean> stateFlow() {
        return getLoadingFlow();
    }

    /** The loading flag as a flow, under the closed shift model's name. */
    default MutableStateFlow<Boolean> statuses() {
        return getLoadingFlow();
    }
}
