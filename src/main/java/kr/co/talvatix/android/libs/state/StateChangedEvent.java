/*
 * Event naming a State; it matches another State when both type and name are equal.
 */
package kr.co.talvatix.android.libs.state;

public class StateChangedEvent {

    private final State<?> state;

    public StateChangedEvent(State<?> state) {

        this.state = state;
    }

    /**
     * A null state, or a null type or name on this event's state, throws NullPointerException.
     */
    public boolean matches(State<?> state) {
        boolean classEquals = this.state.getType().equals(state.getType());
        boolean nameEquals = this.state.getName().equals(state.getName());

        return classEquals && nameEquals;
    }

    public boolean contains(State<?> state) {
        return matches(state);
    }

}
