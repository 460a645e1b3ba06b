package droom.daro.mediation.sdk.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Exposes a MutableStateFlow as a plain Flow. Every collector is wrapped in TrueFilterCollector
 * before collecting.
 */
public final class StateFlowAdapter<T> implements Flow<T> {
    public final MutableStateFlow<T> flow;

    @Override
    public Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation) {
        Object collect = this.flow.collect(new TrueFilterCollector(flowCollector), continuation);
        // The suspension marker must be passed through unchanged so the caller suspends. Any other
        // completion is reported as Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public StateFlowAdapter(MutableStateFlow<T> mutableStateFlow) {
        this.flow = mutableStateFlow;
    }
}
