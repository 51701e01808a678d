// Stand-in for JavaFrame's CompositeState, written from this project's callers.
package se.ericsson.eto.norarc.javaframe;

public abstract class CompositeState extends State {
  public CompositeState(String sn) {
    super(sn);
  }

  protected void entry(StateMachine curfsm) {
  }

  protected void performExit(StateMachine curfsm) {
  }

  protected void output(Message msg, Mediator mediator, StateMachine curfsm) {
    mediator.forward(msg);
  }

  /**
   * Called by the scheduler for each message delivered to a machine in one of this composite's
   * states; false means the message is not handled and is dropped.
   */
  protected abstract boolean execTrans(Message signal, State st, StateMachine curfsm);
}
