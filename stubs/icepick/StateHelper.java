// Stand-in for Icepick's icepick.StateHelper (not served): the interface of the generated <Class>$$Icicle helpers;
// NO_OP is the helper of a class with no kept fields.
package icepick;

public interface StateHelper<T> {
    T restoreInstanceState(Object target, T state);

    T saveInstanceState(Object target, T state);

    @SuppressWarnings("rawtypes")
    StateHelper NO_OP = new StateHelper<Object>() {
        @Override
        public Object restoreInstanceState(Object target, Object state) {
            return state;
        }

        @Override
        public Object saveInstanceState(Object target, Object state) {
            return state;
        }
    };
}
