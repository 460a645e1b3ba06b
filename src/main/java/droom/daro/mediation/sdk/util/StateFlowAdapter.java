/*
 * Exposes a MutableStateFlow<Boolean> as a plain Flow. Each collect call wraps the downstream
 * collector in a TrueFilterCollector and collects the state flow through it.
 */
package droom.daro.mediation.sdk.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowAdapter implements Flow<Boolean> {
    public final MutableStateFlow<Boolean> flow;

    @Override
    public Object collect(FlowCollector<? super Boolean> flowCollector, Continuation<? super Unit> continuation) {
        // A new wrapper is made for each collection, so concurrent collectors do not share wrapper
        // state.
        Object collect = this.flow.collect(new TrueFilterCollector(flowCollector), continuation);
        // If the call suspends, the COROUTINE_SUSPENDED marker has to be returned unchanged so
        // that the caller suspends too; any other result is replaced by Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public StateFlowAdapter(MutableStateFlow<Boolean> mutableStateFlow) {
        this.flow = mutableStateFlow;
    }
}
