// Stand-in for JavaFrame's StateMachine, written from this project's callers.
package se.ericsson.eto.norarc.javaframe;

public abstract class StateMachine {
  /**
   * The Composite that added this machine with addActiveObject.
   */
  public Composite owner;
  final Scheduler scheduler;
  State currentState;

  protected StateMachine(Scheduler sched) {
    scheduler = sched;
    sched.register(this);
  }

  /**
   * Run once by the scheduler before any message is delivered to this machine.
   */
  protected abstract void execStartTransition();
}
