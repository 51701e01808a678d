// Stand-in for JavaFrame's Mediator, written from this project's callers: a one-way link that hands
// each message on to the mediator or state machine it was addressed to.
package se.ericsson.eto.norarc.javaframe;

public class Mediator {
  private Object address;

  public void addAddress(Mediator mediator) {
    address = mediator;
  }

  public void addAddress(StateMachine machine) {
    address = machine;
  }

  /**
   * A message for a state machine joins its queue at the machine's scheduler. A mediator with no
   * address drops the message.
   */
  public void forward(Message msg) {
    if (address instanceof Mediator)
      ((Mediator) address).forward(msg);
    else if (address instanceof StateMachine)
      ((StateMachine) address).scheduler.deliver((StateMachine) address, msg);
  }
}
