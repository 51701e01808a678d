// Stand-in for JavaFrame's Scheduler, written from this project's callers: it starts each state
// machine and then delivers queued messages one at a time, in the order they were queued.
package se.ericsson.eto.norarc.javaframe;

import java.util.LinkedList;

public class Scheduler implements Runnable {
  private final Trace trace;
  /**
   * Pairs of machine and message; a null message means the machine's start transition. A machine
   * is queued for its start when it is made, so its messages always come after that start.
   */
  private final LinkedList<Object[]> queue = new LinkedList<Object[]>();

  public Scheduler() {
    this(null);
  }

  public Scheduler(Trace trace) {
    this.trace = trace;
  }

  void register(StateMachine machine) {
    deliver(machine, null);
  }

  /**
   * May be called from any thread.
   */
  synchronized void deliver(StateMachine machine, Message msg) {
    queue.addLast(new Object[] {machine, msg});
    notifyAll();
  }

  private synchronized Object[] next() throws InterruptedException {
    while (queue.isEmpty())
      wait();
    return queue.removeFirst();
  }

  public void run() {
    try {
      while (true) {
        Object[] item = next();
        StateMachine machine = (StateMachine) item[0];
        Message msg = (Message) item[1];
        if (msg == null) {
          machine.execStartTransition();
          continue;
        }
        State st = machine.currentState;
        if (trace != null)
          trace.write(machine.getClass().getSimpleName() + " " + st.stateName + " "
              + msg.getClass().getSimpleName() + " " + msg.messageContent());
        st.enclosingState.execTrans(msg, st, machine);
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
