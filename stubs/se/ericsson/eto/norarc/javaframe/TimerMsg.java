// Stand-in for JavaFrame's TimerMsg, written from this project's callers.
package se.ericsson.eto.norarc.javaframe;

import java.util.Timer;
import java.util.TimerTask;

public class TimerMsg extends Message {
  private static final Timer timers = new Timer("TimerMsg", true);
  private final StateMachine machine;

  /**
   * The id is not used by this stand-in.
   */
  public TimerMsg(int id, StateMachine machine) {
    this.machine = machine;
  }

  /**
   * Delivers this message to its machine after ms milliseconds.
   */
  public void startTimer(long ms) {
    timers.schedule(new TimerTask() {
      public void run() {
        machine.scheduler.deliver(machine, TimerMsg.this);
      }
    }, ms);
  }
}
