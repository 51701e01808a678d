// Stand-in for JavaFrame's State, written from this project's callers.
package se.ericsson.eto.norarc.javaframe;

public class State {
  public final String stateName;
  /**
   * The composite whose execTrans handles messages while a machine is in this state.
   */
  public CompositeState enclosingState;

  public State(String stateName) {
    this.stateName = stateName;
  }

  public void enterState(StateMachine curfsm) {
    curfsm.currentState = this;
  }
}
